package ca

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.QrCode
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.QrCode file, the QR-code icon (cd_show_qr_code). */
object tg {
    /** Icons.Filled.QrCode. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.QrCode
}
