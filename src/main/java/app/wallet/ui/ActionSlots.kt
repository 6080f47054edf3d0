package app.wallet.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.rtard.wisp.R

/** The member removal's text button label (ContentLambda kind 3, app.ui2.WalletAction kind 1). */
object ActionSlots {
    @JvmField
    val buttonContent: @Composable () -> Unit = { Text(stringResource(R.string.btn_remove)) }
}
