package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.KeyboardArrowDown file, the move-down arrow (cd_move_account_down). */
object fg {
    /** Icons.Filled.KeyboardArrowDown. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.KeyboardArrowDown
}
