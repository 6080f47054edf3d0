package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.PlayArrow: the play icon of a paused player. */
object PlayIcon {
    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.PlayArrow
}
