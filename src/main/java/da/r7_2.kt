package da

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.VisibilityOff file, the hide icon (auth_hide_key, a hidden group). */
object r7_2 {
    /** Icons.Filled.VisibilityOff. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.VisibilityOff
}
