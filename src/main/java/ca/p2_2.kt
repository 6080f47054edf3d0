package ca

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.KeyboardArrowLeft file, the previous-image arrow. */
object p2_2 {
    /** Icons.Filled.KeyboardArrowLeft. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.KeyboardArrowLeft
}
