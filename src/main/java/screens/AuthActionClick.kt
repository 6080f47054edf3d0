package screens

import app.feed.AuthViewModel

/** The sign-in screen's buttons: kind 1 creates a new account, kind 2 signs in with the typed key. */
@Suppress("UNCHECKED_CAST")
class AuthActionClick(
    private val account: AuthViewModel,
    private val onAuthenticated: Function1<*, *>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val done = onAuthenticated as (Any?) -> Any?
        when (kind) {
            1 -> if (account.createAccount()) done(true)
            2 -> if (account.login()) done(false)
            else -> throw IllegalStateException("AuthActionClick kind $kind")
        }
    }
}
