package ca

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.Delete file, the delete icon ("Delete", "Remove"). */
object uf {
    /** Icons.Filled.Delete. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Delete
}
