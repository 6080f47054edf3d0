package ca

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VolumeOff
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.VolumeOff file, the muted-volume icon ("Unmute"). */
object t2_2 {
    /** Icons.Filled.VolumeOff. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.VolumeOff
}
