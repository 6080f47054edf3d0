package app.repo

import android.content.Context
import android.content.SharedPreferences
import app.nostr.HexCodec
import app.nostr2.Keypair
import app.relay.RelayConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * The saved accounts and the active one, in the app's settings preferences.
 *
 * "accounts" holds the saved accounts as a JSON list of [AccountInfo]; each account's own secrets
 * sit under "privkey_<pubkey>" and "signer_package_<pubkey>". The active account is copied to
 * "pubkey", "active_pubkey", "signing_mode", "privkey" (hex) and "signer_package".
 */
class AccountStore(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("wisp_settings", Context.MODE_PRIVATE)

    val json = Json

    val accountsFlow = MutableStateFlow(loadAccounts())

    /**
     * Keeps [accountsFlow] in step with "accounts" when another store saves it (the sign-in
     * screen's AuthViewModel adds an account that the drawer's Account lists); held here, as the
     * preferences hold their listeners weakly.
     */
    private val accountsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == "accounts") accountsFlow.value = loadAccounts()
    }.also { prefs.registerOnSharedPreferenceChangeListener(it) }

    /** The saved accounts; none when nothing is stored. */
    fun loadAccounts(): List<AccountInfo> {
        val stored = prefs.getString("accounts", null) ?: return emptyList()
        return json.decodeFromString(ListSerializer(AccountInfo.serializer()), stored)
    }

    /** The hex public key of the active account, or null when no account is active. */
    fun currentPubkey(): String? = prefs.getString("pubkey", null)

    /** The signed-in account's key, as currentPubkey. */
    fun activePubkey(): String? = currentPubkey()

    /** The active account's access level, or null when no account is active. */
    fun accessLevel(): AccessLevel? {
        val mode = prefs.getString("signing_mode", null) ?: return null
        return AccessLevel.entries.firstOrNull { it.name == mode }
    }

    /** The active account's key pair, when it signs with a stored key. */
    fun getKeypair(): Keypair? {
        val privkey = prefs.getString("privkey", null) ?: return null
        val pubkey = currentPubkey() ?: return null
        return Keypair(HexCodec.decode(privkey), HexCodec.decode(pubkey))
    }

    /** The active account's stored private key as hex ("privkey"), or null when it signs elsewhere. */
    fun getPrivateKeyHex(): String? = prefs.getString("privkey", null)

    /**
     * Keeps the wallet's mode under "wallet_mode", where the wallet view model's setups write it
     * and isEnabled reads it (NONE: no wallet). setMode is the same store under the wallet
     * actions' name.
     */
    fun setWalletMode(mode: WalletMode) {
        prefs.edit().putString("wallet_mode", mode.name).apply()
    }

    fun setMode(mode: WalletMode) = setWalletMode(mode)

    /** The active account's public key, when an external signer app signs for it. */
    fun getSignerPubkey(): String? = if (accessLevel() == AccessLevel.SIGNER) currentPubkey() else null

    /** The settings screens' names for the active account's level, public key and key pair. */
    fun loadAccessLevel(): AccessLevel? = accessLevel()

    fun loadPublicKeyHex(): String? = currentPubkey()

    /** The loading screen's name for the active account's public key. */
    fun getPubkeyHex(): String? = currentPubkey()

    fun loadKeypair(): Keypair? = getKeypair()

    /** The wallet screen's name for the active account's public key, as an npub (null without one). */
    fun getNpub(): String? = currentPubkey()?.let { app.nostr2.Bech32.encode("npub", HexCodec.decode(it)) }

    /** True for a watch-only account: it has no key to sign with. */
    fun isReadOnly(): Boolean = accessLevel() == AccessLevel.WATCH_ONLY

    /** The saved accounts as a flow (the event repository keeps their names in step). */
    val accounts: kotlinx.coroutines.flow.StateFlow<List<AccountInfo>> get() = accountsFlow

    /** Keeps a saved account's shown name and picture in step with its newest profile. */
    fun updateAccountProfile(pubkey: String, displayName: String?, picture: String?) {
        synchronized(this) {
            val current = accountsFlow.value
            val index = current.indexOfFirst { it.pubkeyHex == pubkey }
            if (index < 0) return
            val old = current[index]
            if (old.displayName == displayName && old.picture == picture) return
            val updated = current.toMutableList().also { it[index] = old.copy(displayName = displayName, picture = picture) }
            prefs.edit().putString("accounts", json.encodeToString(ListSerializer(AccountInfo.serializer()), updated)).apply()
            accountsFlow.value = updated
        }
    }

    /** The general relays: "relays", a JSON list of [RelayConfig]. */
    val items = MutableStateFlow(loadItems())
    /** The DM relays ("dm_relays"), search relays ("search_relays") and blocked relays ("blocked_relays"), JSON lists of URLs. */
    val listItems = MutableStateFlow(loadUrls("dm_relays"))
    val tags = MutableStateFlow(loadUrls("search_relays"))
    val blocked = MutableStateFlow(loadUrls("blocked_relays"))

    private fun loadItems(): List<RelayConfig> {
        val stored = prefs.getString("relays", null) ?: return emptyList()
        return runCatching { json.decodeFromString(ListSerializer(RelayConfig.serializer()), stored) }.getOrDefault(emptyList())
    }

    private fun loadUrls(key: String): List<String> {
        val stored = prefs.getString(key, null) ?: return emptyList()
        return runCatching { json.decodeFromString(ListSerializer(String.serializer()), stored) }.getOrDefault(emptyList())
    }

    private fun saveUrls(key: String, urls: List<String>) {
        prefs.edit().putString(key, json.encodeToString(ListSerializer(String.serializer()), urls)).apply()
    }

    fun saveItems(relays: List<RelayConfig>) {
        prefs.edit().putString("relays", json.encodeToString(ListSerializer(RelayConfig.serializer()), relays)).apply()
        items.value = relays
    }

    fun saveList(urls: List<String>) {
        saveUrls("dm_relays", urls)
        listItems.value = urls
    }

    fun saveTags(urls: List<String>) {
        saveUrls("search_relays", urls)
        tags.value = urls
    }

    fun saveBlocked(urls: List<String>) {
        saveUrls("blocked_relays", urls)
        blocked.value = urls
    }

    /** The relay lists as saved now. */
    fun load(): RelayLists = RelayLists(loadItems(), loadUrls("dm_relays"), loadUrls("search_relays"), loadUrls("blocked_relays"))

    /** Shows these relay lists in the flows. */
    fun update(lists: RelayLists) {
        items.value = lists.items
        listItems.value = lists.listItems
        tags.value = lists.tags
        blocked.value = lists.blocked
    }

    /**
     * Whether the wallet is still to be set up and loaded, kept under "wallet_loading": true once
     * the wallet was wiped, false once a new one was made (the wallet actions set it).
     */
    fun setLoading(loading: Boolean) {
        prefs.edit().putBoolean("wallet_loading", loading).apply()
    }
}
