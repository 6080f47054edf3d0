package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.QrCode
import androidx.compose.ui.graphics.vector.ImageVector

/** The QR code icon (material's filled QrCode) of the "Show QR code" / "Hide QR code" buttons. */
object QrIconHolder {
    @JvmStatic
    fun qrIcon(): ImageVector = Icons.Filled.QrCode
}
