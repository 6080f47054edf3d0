package app.net2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Hub
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.Hub: the network (relays) row of the settings. */
object NetworkIcon {
    @JvmStatic
    fun get(): ImageVector = Icons.Filled.Hub
}
