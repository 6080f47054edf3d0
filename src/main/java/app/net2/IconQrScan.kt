/*
 * Supplies the QR scanner vector to callers through a single static getter.
 */
package app.net2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.QrCodeScanner: scan a QR code. */
object IconQrScan {
    /**
     * JvmStatic lets Java call this as IconQrScan.getIcon().
     */
    @JvmStatic
    fun getIcon(): ImageVector = Icons.Filled.QrCodeScanner
}
