package app.repo

import app.nostr2.Keypair
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The signed-in accounts and the active account's key pair (null for a watch-only or external
 * signer account).
 */
class AccountManager {
    private val accountList = MutableStateFlow<List<AccountInfo>>(emptyList())
    val accounts: StateFlow<List<AccountInfo>> = accountList

    @Volatile
    private var keypair: Keypair? = null

    fun getKeypair(): Keypair? = keypair

    fun setKeypair(value: Keypair?) {
        keypair = value
    }

    fun setAccounts(list: List<AccountInfo>) {
        accountList.value = list
    }

    /** Keeps the account's shown name and picture in step with its newest profile. */
    fun updateAccountProfile(pubkey: String, displayName: String?, picture: String?) {
        accountList.value = accountList.value.map {
            if (it.pubkeyHex == pubkey) it.copy(displayName = displayName, picture = picture) else it
        }
    }
}
