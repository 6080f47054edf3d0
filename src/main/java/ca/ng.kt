package ca

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.Pause file, the pause icon ("Pause"). */
object ng {
    /** Icons.Filled.Pause. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Pause
}
