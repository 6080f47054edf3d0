package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.rtard.wisp.R

/**
 * Icon button content of the addressable-event share button (app.ui2.WalletContentSlot kind 2,
 * whose click is DispatchAction2 kind 11: it shares the event's naddr). It captures nothing.
 * WalletContentSlot calls it as InvoiceScreens.b; InvoiceScreens itself is a @file:JvmName facade
 * that Kotlin can't name, so the import there points here.
 */
object ShareIconContent {
    @JvmField
    val b: @Composable () -> Unit = { Icon(Icons.Default.Share, contentDescription = stringResource(R.string.btn_share)) }
}
