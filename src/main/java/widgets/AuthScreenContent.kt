/*
 * Holds shared composable lambdas for the sign-in screen's slots. The button contents take a
 * RowScope that they ignore, and the field labels take none. Each body emits a single Text through
 * callComposable with the composer passed in.
 */
package widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import de.rtard.wisp.R
import joins.compose.callComposable

/** The sign-in screen's fixed labels: button contents and text field labels. */
object AuthScreenContent {
    /**
     * A literal string, so it stays untranslated, unlike the other labels read from string
     * resources.
     */
    @JvmField
    val createAccountButton: (RowScope, Composer, Int) -> Unit = { _, composer, _ ->
        callComposable(composer) { Text("Create account") }
    }

    @JvmField
    val loginButton: (RowScope, Composer, Int) -> Unit = { _, composer, _ ->
        callComposable(composer) { Text(stringResource(R.string.auth_log_in)) }
    }

    @JvmField
    val signerButton: (RowScope, Composer, Int) -> Unit = { _, composer, _ ->
        callComposable(composer) { Text(stringResource(R.string.auth_login_with_signer)) }
    }

    @JvmField
    val cancelUnlockButton: (RowScope, Composer, Int) -> Unit = { _, composer, _ ->
        callComposable(composer) { Text(stringResource(R.string.btn_cancel)) }
    }

    /**
     * A literal naming the three key formats, so it is also untranslated.
     */
    @JvmField
    val keyLabel: (Composer, Int) -> Unit = { composer, _ ->
        callComposable(composer) { Text("nsec, npub or ncryptsec") }
    }

    @JvmField
    val passphraseLabel: (Composer, Int) -> Unit = { composer, _ ->
        callComposable(composer) { Text(stringResource(R.string.field_passphrase)) }
    }
}
