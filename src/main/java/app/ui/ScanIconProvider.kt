package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.ui.graphics.vector.ImageVector

/** The scan icon (material's filled QrCodeScanner), shown with the "Scan" action. */
object ScanIconProvider {
    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.QrCodeScanner
}
