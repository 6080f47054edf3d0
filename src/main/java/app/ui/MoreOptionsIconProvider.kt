package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.MoreVert: the overflow menu icon ("More options"). */
object MoreOptionsIconProvider {
    @JvmStatic
    fun getIcon(): ImageVector = Icons.Filled.MoreVert

    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.MoreVert
}
