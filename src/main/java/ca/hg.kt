package ca

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.KeyboardArrowUp file, the up arrow of "Back to Top". */
object hg {
    /** Icons.Filled.KeyboardArrowUp. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.KeyboardArrowUp
}
