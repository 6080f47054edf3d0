package ca

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.PlayArrow file, the play icon ("Play", "Load video"). */
object rg {
    /** Icons.Filled.PlayArrow. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.PlayArrow
}
