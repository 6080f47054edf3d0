package common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Backup
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons under the names these files call. */
object AppIcons {
    /** Icons.Filled.Backup, the icon of the wallet's "Back up now" button. */
    @JvmStatic
    fun backup(): ImageVector = Icons.Filled.Backup
}
