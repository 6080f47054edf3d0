package components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import de.rtard.wisp.R
import joins.compose.callComposable

/**
 * The key field's fixed icon content (a composable singleton of the compiled code): app.ui2.TabContent's
 * last kind draws it in the second trailing button, the one that opens the QR scanner (as
 * KeyFieldTrailingIcons does).
 */
object WalletLabels {
    /** The QR scanner icon, described by the "scan QR code" string. */
    @JvmField
    val labelLambda: (Composer, Int) -> Unit = { composer, _ ->
        callComposable(composer) { Icon(Icons.Filled.QrCodeScanner, stringResource(R.string.wallet_scan_qr_code)) }
    }
}
