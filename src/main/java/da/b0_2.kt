package da

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EditOff
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.EditOff file, the restricted-group icon (only members write). */
object b0_2 {
    /** Icons.Filled.EditOff. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.EditOff
}
