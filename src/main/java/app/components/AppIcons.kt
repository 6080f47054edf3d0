package app.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

/** The icons the picker rows draw. */
object AppIcons {
    /** The mark of a row already in the list (material-icons' Check). */
    @JvmStatic
    fun alreadyAddedIcon(): ImageVector = Icons.Filled.Check
}
