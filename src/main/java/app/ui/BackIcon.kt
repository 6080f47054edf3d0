package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * material-icons' Icons.Filled.KeyboardArrowUp, the up arrow ("Move account up", "Previous
 * match"), under the name and accessors its callers use.
 */
object BackIcon {
    @JvmStatic
    fun get(): ImageVector = Icons.Filled.KeyboardArrowUp

    @JvmStatic
    fun getImageVector(): ImageVector = get()
}
