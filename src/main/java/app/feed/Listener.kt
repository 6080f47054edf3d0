package app.feed

import app.repo.AccountStore
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The signed-in session as ActionTask's account actions use it (kinds 7, 10 and 12): the saved
 * accounts in [accountStore], the login and account states that signing out clears, and
 * [onMessage], which switches to the account with the given public key.
 */
class Listener(
    @JvmField val accountStore: AccountStore,
    private val switchAccount: (String) -> Unit,
) {
    @JvmField val loginState = MutableStateFlow<Any?>(null)
    @JvmField val accountState = MutableStateFlow<Any?>(null)

    fun onMessage(pubkey: String) = switchAccount(pubkey)
}
