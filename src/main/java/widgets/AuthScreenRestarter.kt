package widgets

import androidx.compose.runtime.Composer
import app.feed.AuthViewModel
import app.ui.AuthScreen

/** Restart block of AuthScreen (kind 0 the screen, kind 1 while its QR scanner is open: the same call). */
@Suppress("UNCHECKED_CAST")
class AuthScreenRestarter(
    private val account: AuthViewModel,
    private val showCreateAccount: Boolean,
    private val onAuthenticated: Any?,
    private val onNavigateToRelayConfig: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            0, 1 -> AuthScreen(
                account, showCreateAccount, onAuthenticated as be.c_2<Any?, Any?>,
                onNavigateToRelayConfig as be.c_2<Any?, Any?>, composer, f1.d_2.c0(changed or 1)
            )
            else -> throw IllegalStateException("AuthScreenRestarter kind $kind")
        }
    }
}
