package app.net2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AdminPanelSettings
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.AdminPanelSettings: assigning a role to a group member. */
object ReadIcon {
    @JvmStatic
    fun create(): ImageVector = Icons.Filled.AdminPanelSettings
}
