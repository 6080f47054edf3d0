package da

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.GroupOff
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.GroupOff file, the closed-group icon (joining needs approval). */
object u6_2 {
    /** Icons.Filled.GroupOff. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.GroupOff
}
