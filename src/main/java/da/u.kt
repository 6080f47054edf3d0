package da

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.Email file, the direct-message icon of "DM relays". */
object u {
    /** Icons.Filled.Email. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Email
}
