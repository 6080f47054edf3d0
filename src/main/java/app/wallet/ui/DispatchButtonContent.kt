package app.wallet.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.rtard.wisp.R

/** Label of the wallet-connection dialog's confirm button (ScreenLambda3 kind 3, app.nav.ActionDispatcher 21). */
object DispatchButtonContent {
    @JvmField
    val label: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.wallet_connect)) }
}
