package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.KeyboardArrowDown: the down arrow ("Next match"; BackIcon is the up arrow, "Previous match"). */
object ForwardIcon {
    @JvmStatic
    fun get(): ImageVector = Icons.Filled.KeyboardArrowDown
}
