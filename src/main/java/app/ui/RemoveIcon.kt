package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.Delete: the delete icon, drawn in the destructive colour ("Remove relay", "Delete", "Remove"). */
object RemoveIcon {
    @JvmStatic
    fun getIcon(): ImageVector = Icons.Filled.Delete

    @JvmStatic
    fun get(): ImageVector = Icons.Filled.Delete
}
