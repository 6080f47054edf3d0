package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.viewModel
import app.feed.Account
import app.feed.AuthViewModel

/**
 * The sign-in screen as the "auth" route calls it: the route holds the account store (Account),
 * while the screen signs in through its own view model (AuthViewModel, which writes the same
 * account store); it is taken from the route's view model store, then the screen runs with the
 * caller's composer.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun AuthScreen(
    account: Account,
    showCreateAccount: Boolean,
    onAuthenticated: Function1<*, *>,
    onNavigateToRelayConfig: Function1<*, *>,
    composer: Composer,
    changed: Int,
) {
    val content: @Composable () -> Unit = {
        val auth: AuthViewModel = viewModel()
        AuthScreen(
            auth, showCreateAccount, onAuthenticated as be.c_2<Any?, Any?>, onNavigateToRelayConfig as be.c_2<Any?, Any?>,
            currentComposer, 0,
        )
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
