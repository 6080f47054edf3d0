package ca

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.Close file, the close icon ("Close", cd_close). */
object pf {
    /** Icons.Filled.Close. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Close
}
