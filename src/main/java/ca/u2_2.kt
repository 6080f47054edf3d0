package ca

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.VolumeUp file, the volume icon ("Mute"). */
object u2_2 {
    /** Icons.Filled.VolumeUp. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.VolumeUp
}
