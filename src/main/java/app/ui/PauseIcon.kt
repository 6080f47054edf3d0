package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.Pause: the pause icon of a playing player. */
object PauseIcon {
    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.Pause
}
