package app.wallet.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import de.rtard.wisp.R
import joins.compose.callComposable

/**
 * The key screens' fixed contents (the compiled code's composable singletons): button labels
 * (content of a Button or TextButton, with its RowScope) and the QR dialog's title.
 */
object WalletButtons {
    /** The private key section's text button: opens the encrypted backup (ncryptsec) dialog. */
    @JvmField
    val textButtonContent: (RowScope, Composer, Int) -> Unit = { _, composer, _ ->
        callComposable(composer) { Text("Encrypted backup (ncryptsec)") }
    }

    /**
     * The private key section's button when the key is not shown yet: reveal it (after
     * authentication). ButtonLambdas' index 2 (its icon and label).
     */
    @JvmField
    val buttonContent: Any = ButtonLambdas.revealPrivateKeyButtonContent

    /** The QR code dialog's title. */
    @JvmField
    val dialogIcon: (Composer, Int) -> Unit = { composer, _ ->
        callComposable(composer) { Text(stringResource(R.string.cd_qr_code)) }
    }
}
