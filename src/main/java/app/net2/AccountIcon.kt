package app.net2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.AccountCircle: the account row of the settings. */
object AccountIcon {
    @JvmStatic
    fun get(): ImageVector = Icons.Filled.AccountCircle
}
