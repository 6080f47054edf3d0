package ca

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.Image file, the picture icon ("Load image"). */
object eg {
    /** Icons.Filled.Image. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Image
}
