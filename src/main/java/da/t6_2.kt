package da

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.QrCode
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.QrCode file, the QR code icon (show a key or invoice as a QR code). */
object t6_2 {
    /** Icons.Filled.QrCode. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.QrCode
}
