package app.feed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.repo.AccountStore
import app.repo.JsonConfig
import app.ui.getBlossomServers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * The account's Blossom media servers (its "blossom_servers" setting, which getBlossomServers
 * reads) as app.nav.ActionDispatcher edits and publishes them: kind 19 removes one and saves the
 * list, kind 18 publishes it as the account's server list (kind 10063) and sets [completed] when
 * the relays have it.
 */
class BlossomServerList(app: Application) : AndroidViewModel(app) {
    /** The account's keys, whose key pair signs the server list when no signer is given. */
    val keyStore = AccountStore(app)

    /** The servers, in order. */
    val servers = MutableStateFlow(getBlossomServers(app, keyStore.currentPubkey()))

    /** The same list under the name the publish action reads. */
    val serverUrls: MutableStateFlow<List<String>> get() = servers

    /** True once the last publish of the list went out. */
    val completed = MutableStateFlow(false)

    /** Writes [servers] to the account's preferences. */
    fun save() {
        val pubkey = keyStore.currentPubkey()
        val prefs = getApplication<Application>().getSharedPreferences(if (pubkey != null) "wisp_prefs_$pubkey" else "wisp_prefs", android.content.Context.MODE_PRIVATE)
        prefs.edit().putString("blossom_servers", JsonConfig.json.encodeToString(ListSerializer(String.serializer()), servers.value)).apply()
    }

    /** The new server's URL as the user types it. */
    val inputText = MutableStateFlow("")

    /** Why the typed URL was not added, null when it was. */
    val errorText = MutableStateFlow<String?>(null)

    /** Adds the typed URL (trimmed, without a trailing slash) at the end of the list, saves it and clears the field. */
    fun addServer() {
        val url = inputText.value.trim().trimEnd('/')
        if (!url.startsWith("https://") && !url.startsWith("http://")) {
            errorText.value = "URL must start with https://"
            return
        }
        errorText.value = null
        if (url !in servers.value) servers.value = servers.value + url
        save()
        inputText.value = ""
    }

    /** Reads the list again from the preferences (a missing or empty one gives the default server). */
    fun refresh() {
        servers.value = getBlossomServers(getApplication(), keyStore.currentPubkey())
    }
}
