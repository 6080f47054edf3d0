package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CloudDownload
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons.Outlined.CloudDownload: the wallet setup's "restore from relays" row (a guess: no file holds this icon). */
object RelayIcons {
    @JvmStatic
    fun a(): ImageVector = Icons.Outlined.CloudDownload
}
