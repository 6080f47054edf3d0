package app.net2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.QrCode
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.QrCode: the QR code icon ("Show QR code"). */
object QrCodeIcon {
    @JvmStatic
    fun get(): ImageVector = Icons.Filled.QrCode
}
