package app.feed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.repo.AccessLevel
import app.repo.AccountInfo
import app.repo.AccountStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.builtins.ListSerializer

/**
 * The saved accounts and the active one: which account is signed in, how it signs, switching
 * between saved accounts and signing out.
 */
class Account(app: Application) : AndroidViewModel(app) {
    val account = AccountStore(app)

    private val _accessLevel = MutableStateFlow(account.accessLevel())
    val accessLevel: StateFlow<AccessLevel?> = _accessLevel

    private val _activePubkey = MutableStateFlow(account.currentPubkey())
    val activePubkey: StateFlow<String?> = _activePubkey

    val savedAccounts: StateFlow<List<AccountInfo>> = account.accountsFlow

    /**
     * True while the splash may be skipped (OnboardingScreenRoute): skipping hands [pendingValue]
     * to the root's callback and clears both (PendingValueDispatch kind 0); the first sign-in
     * after it clears it too (OnboardingLambda kind 0).
     */
    @JvmField
    var awaitingValue: Boolean = false

    /** The value that a skip of the splash hands on; null when there is none. */
    @JvmField
    var pendingValue: String? = null

    /** [awaitingValue] under the name the onboarding route and its sign-in callback use. */
    var existingAccount: Boolean
        get() = awaitingValue
        set(value) {
            awaitingValue = value
        }

    /**
     * PendingValueDispatch kind 1 hands true to its callback when this holds: a value is awaited
     * and none has come yet.
     */
    fun shouldEnable(): Boolean = awaitingValue && pendingValue == null

    /** PendingValueDispatch kind 2 hands false to its callback when this holds: nothing is awaited. */
    fun shouldDisable(): Boolean = !awaitingValue

    fun isLoggedIn(): Boolean = account.currentPubkey() != null

    /** With an active account the app starts by loading it, else on the splash screen. */
    fun initialRoute(): String = if (isLoggedIn()) "loading" else "splash"

    /**
     * Makes the saved account with this key the active one: its access level and its own secrets
     * are copied to the active-account keys. A key that is not saved changes nothing.
     */
    fun switchAccount(pubkeyHex: String) {
        val info = account.loadAccounts().firstOrNull { it.pubkeyHex == pubkeyHex } ?: return
        val prefs = account.prefs
        val privkey = prefs.getString("privkey_$pubkeyHex", null)
        val signerPackage = prefs.getString("signer_package_$pubkeyHex", null)
        val editor = prefs.edit()
            .putString("pubkey", pubkeyHex)
            .putString("active_pubkey", pubkeyHex)
            .putString("signing_mode", info.signingMode.name)
        if (privkey != null) editor.putString("privkey", privkey) else editor.remove("privkey")
        if (signerPackage != null) editor.putString("signer_package", signerPackage) else editor.remove("signer_package")
        editor.apply()
        _accessLevel.value = info.signingMode
        _activePubkey.value = pubkeyHex
    }

    /**
     * Removes the active account and its secrets; the first account still saved becomes active.
     * With no active account every stored preference is cleared.
     */
    fun logout() {
        val store = account
        val currentKey = store.currentPubkey()
        if (currentKey != null) {
            val list = ArrayList(store.loadAccounts())
            list.removeAll { it.pubkeyHex == currentKey }
            store.prefs.edit()
                .putString("accounts", store.json.encodeToString(ListSerializer(AccountInfo.serializer()), list))
                .remove("privkey_$currentKey")
                .remove("signer_package_$currentKey")
                .remove("pubkey").remove("privkey").remove("signing_mode").remove("signer_package").remove("active_pubkey")
                .apply()
            store.accountsFlow.value = list
        } else {
            store.prefs.edit().clear().apply()
            store.accountsFlow.value = emptyList()
        }
        _accessLevel.value = null
        _activePubkey.value = null
        store.accountsFlow.value.firstOrNull()?.let { switchAccount(it.pubkeyHex) }
    }
}
