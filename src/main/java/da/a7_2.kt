package da

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.QrCodeScanner file, the QR-scanner icon ("Scan QR code"). */
object a7_2 {
    /** Icons.Filled.QrCodeScanner. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.QrCodeScanner
}
