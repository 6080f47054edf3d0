package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.Add: the add icon ("Add relay", "Add hashtag", "Add server", "Create"). */
object IconAddWord {
    @JvmStatic
    fun getIcon(): ImageVector = Icons.Filled.Add

    @JvmStatic
    fun get(): ImageVector = Icons.Filled.Add

    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.Add
}
