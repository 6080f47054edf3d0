package ca

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.Refresh file, the refresh icon (cd_refresh_balance). */
object ug {
    /** Icons.Filled.Refresh. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Refresh
}
