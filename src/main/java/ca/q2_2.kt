package ca

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.KeyboardArrowRight file, the next-image arrow. */
object q2_2 {
    /** Icons.Filled.KeyboardArrowRight. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.KeyboardArrowRight
}
