package da

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Key
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.Key file: the icon of the logout sheet's "back up your private key" row. */
object g6_2 {
    /** Icons.Filled.Key. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Key
}
