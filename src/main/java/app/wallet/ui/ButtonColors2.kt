package app.wallet.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.QrCode
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.rtard.wisp.R

/** Icon button contents of a copyable text row (app.ui2.WalletContentSlot): they capture nothing. */
object ButtonColors2 {
    /** The row's toggle button (it flips the row's shown flag): the QR code icon. */
    @JvmField
    val e: @Composable () -> Unit = { Icon(Icons.Default.QrCode, contentDescription = stringResource(R.string.cd_show_qr_code)) }

    /** The row's copy button: the copy icon. */
    @JvmField
    val f: @Composable () -> Unit = { Icon(Icons.Default.ContentCopy, contentDescription = stringResource(R.string.cd_copy_invoice)) }
}
