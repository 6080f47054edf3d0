package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.AutoMirrored.Filled.KeyboardArrowRight file, the arrow at the end of a row that opens more. */
object bf_2 {
    /** Icons.AutoMirrored.Filled.KeyboardArrowRight. */
    @JvmStatic
    fun a(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}
