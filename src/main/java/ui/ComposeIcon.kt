package ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.Edit: the compose icon ("New post"). */
object ComposeIcon {
    @JvmStatic
    fun get(): ImageVector = Icons.Filled.Edit
}
