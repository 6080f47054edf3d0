package app.feed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.nostr2.Signer
import app.repo.AccountStore
import app.repo.BookmarkStore
import app.repo.Clock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SignerViewModel(app: Application) : AndroidViewModel(app) {
    var connection: Clock? = null
    var store: BookmarkStore? = null

    init {
        AccountStore(app)
    }

    val pubkeys = MutableStateFlow(emptySet<String>())
    val pubkeysFlow = pubkeys

    fun sign(signer: Signer) {
        // Without a connection, signing is silently skipped.
        val conn = connection ?: return
        val uid = signer.pubkeyHex()
        viewModelScope.launch(ne.l0_2.a, block = FeedTask(conn, signer, uid, this, 2))
    }

    fun connectedState(): StateFlow<Boolean> {
        // With no connection this is a fresh flow fixed at false, so it never reflects a later
        // connection.
        return connection?.connectedFlow ?: MutableStateFlow(false)
    }

    fun relayCount(): StateFlow<Int> {
        return connection?.relayCountFlow ?: MutableStateFlow(0)
    }

    fun togglePubkey(pubkey: String) {
        val tool = pubkeys
        val value = tool.value
        // A new set is assigned because StateFlow only emits a value unequal to the current one.
        tool.value = if (value.contains(pubkey)) value - pubkey else value + pubkey
    }
}
