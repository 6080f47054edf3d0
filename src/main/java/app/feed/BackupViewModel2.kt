package app.feed

import android.app.Application
import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.nostr2.Signer
import store.BackupStore
import store.WalletStore
import app.nostr2.EventBuilder
import app.nostr2.NostrEvent
import app.nostr2.RelayFilter
import app.relay.RelayPool
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The backup store is bound to the wallet pubkey read once, when this view model is built.
 */
class BackupViewModel2(app: Application) : AndroidViewModel(app) {
    val wallet = WalletStore(app)
    private val backupStore = BackupStore(app, wallet.currentPubkey())

    /**
     * All text inputs start empty, busy starts false, and error and result start null.
     */
    private val _seedPhraseState = MutableStateFlow("")
    val seedPhraseFlow: StateFlow<String> = _seedPhraseState

    private val _backupNameState = MutableStateFlow("")
    val backupNameFlow: StateFlow<String> = _backupNameState

    private val _passwordState = MutableStateFlow("")
    val passwordFlow: StateFlow<String> = _passwordState

    private val _relayUrlState = MutableStateFlow("")
    val relayUrlFlow: StateFlow<String> = _relayUrlState

    private val _invoiceState = MutableStateFlow("")
    val invoiceFlow: StateFlow<String> = _invoiceState

    private val _lightningAddressState = MutableStateFlow("")
    val lightningAddressFlow: StateFlow<String> = _lightningAddressState

    private val _busyState = MutableStateFlow(false)
    val busyFlow: StateFlow<Boolean> = _busyState

    private val _errorState = MutableStateFlow<String?>(null)
    val errorFlow: StateFlow<String?> = _errorState

    private val _resultState = MutableStateFlow<String?>(null)
    val resultFlow: StateFlow<String?> = _resultState

    var jobHandle: Job? = null

    fun importBackup(resolver: ContentResolver?, uri: Uri, onRelayList: ImportCallback?, signer: Signer?) {
        // Runs in viewModelScope, so the task is cancelled when the view model is cleared. Each
        // call launches its own task, and the coroutine's scope is handed to it.
        viewModelScope.launch { ConnectionTask(this@BackupViewModel2, onRelayList, resolver, uri, signer)(this) }
    }


    // The relay backup (app.ui.RelayScreen): the account's events read from its relays into a
    // file, and a file's events published to the relays again.

    private var backupPool: RelayPool? = null

    /** The events of the last backup read from the relays, by id, until they are written. */
    private var backupEvents: Map<String, NostrEvent> = emptyMap()

    private val _relays = MutableStateFlow<List<String>>(emptyList())
    /** The pool's relays. */
    val relays: StateFlow<List<String>> = _relays

    private val _relayStatuses = MutableStateFlow<Map<String, Boolean>>(emptyMap())
    /** Whether each relay is connected. */
    val relayStatuses: StateFlow<Map<String, Boolean>> = _relayStatuses

    private val _eventCounts = MutableStateFlow<Map<String, Int>>(emptyMap())
    /** How many of the account's events each relay sent in the last backup. */
    val eventCounts: StateFlow<Map<String, Int>> = _eventCounts

    private val _isBackingUp = MutableStateFlow(false)
    val isBackingUp: StateFlow<Boolean> = _isBackingUp

    private val _backupProgress = MutableStateFlow(0f)
    /** The share of relays read so far (0 to 1). */
    val backupProgress: StateFlow<Float> = _backupProgress

    private val _isRestoring = MutableStateFlow(false)
    val isRestoring: StateFlow<Boolean> = _isRestoring

    private val _restoreProgress = MutableStateFlow(0f)
    /** The share of the file's events published so far (0 to 1). */
    val restoreProgress: StateFlow<Float> = _restoreProgress

    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage

    private val _statusMessage = MutableStateFlow<String?>(null)
    val statusMessage: StateFlow<String?> = _statusMessage

    /** Follows [pool]'s relays and their connections (the screen hands over the app's pool). */
    fun watchRelays(pool: RelayPool) {
        if (backupPool === pool) return
        backupPool = pool
        viewModelScope.launch {
            pool.connectedRelays.collect { connected ->
                val urls = pool.relayUrls
                _relays.value = urls
                _relayStatuses.value = urls.associateWith { it in connected }
            }
        }
    }

    /**
     * Reads every event of [pubkey] from each connected relay, page by page (older than the
     * oldest one seen) until a relay has no more; true when there is something to write.
     */
    suspend fun readBackup(pubkey: String): Boolean {
        val pool = backupPool ?: return false
        if (_isBackingUp.value || _isRestoring.value) return false
        _isBackingUp.value = true
        _errorMessage.value = null
        _statusMessage.value = null
        _backupProgress.value = 0f
        val found = LinkedHashMap<String, NostrEvent>()
        val counts = LinkedHashMap<String, Int>()
        try {
            val urls = pool.connectedRelays.value
            if (urls.isEmpty()) {
                _errorMessage.value = "No relay is connected"
                return false
            }
            urls.forEachIndexed { index, url ->
                var until: Long? = null
                var count = 0
                for (page in 0 until MAX_PAGES) {
                    val subscriptionId = "backup-" + index + "-" + page
                    val pageEvents = ArrayList<NostrEvent>()
                    coroutineScopeCollect(pool, subscriptionId, url, pageEvents) {
                        pool.send(url, EventBuilder.buildReq(subscriptionId, RelayFilter(authors = listOf(pubkey), until = until, limit = PAGE_SIZE)))
                    }
                    pool.closeSubscription(subscriptionId)
                    val fresh = pageEvents.filter { it.pubkey == pubkey && found.put(it.id, it) == null }
                    count += pageEvents.size
                    if (pageEvents.isEmpty()) break
                    until = pageEvents.minOf { it.createdAt } - 1
                }
                counts[url] = count
                _eventCounts.value = LinkedHashMap(counts)
                _backupProgress.value = (index + 1).toFloat() / urls.size
            }
            backupEvents = found
            if (found.isEmpty()) _errorMessage.value = "The relays have no events of this account"
            else _statusMessage.value = "Read " + found.size + " events"
            return found.isNotEmpty()
        } finally {
            _isBackingUp.value = false
        }
    }

    /** Sends the REQ and gathers what [url] answers for [subscriptionId] until its EOSE (or a timeout). */
    private suspend fun coroutineScopeCollect(pool: RelayPool, subscriptionId: String, url: String, into: MutableList<NostrEvent>, send: () -> Unit) {
        kotlinx.coroutines.coroutineScope {
            val collector = launch {
                pool.events.filter { it.subscriptionId == subscriptionId && it.relayUrl == url }.collect { synchronized(into) { into.add(it.event) } }
            }
            kotlinx.coroutines.yield()
            send()
            withTimeoutOrNull(EOSE_TIMEOUT_MS) { pool.awaitEose(subscriptionId) }
            collector.cancel()
        }
    }

    /** Writes the events read by [readBackup] to [uri], one JSON event a line, oldest first. */
    fun writeBackup(resolver: ContentResolver, uri: Uri) {
        val events = backupEvents.values.sortedBy { it.createdAt }
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    resolver.openOutputStream(uri)?.bufferedWriter()?.use { out ->
                        for (event in events) {
                            out.write(event.toJson())
                            out.write("\n")
                        }
                    } ?: throw java.io.IOException("Cannot open the file")
                }
                _statusMessage.value = "Saved " + events.size + " events"
            } catch (e: Exception) {
                _errorMessage.value = "Backup failed: " + e.message
            }
        }
    }

    /**
     * Publishes the events of a backup file at [uri] to the pool's relays; lines that are not
     * events, and events of another account than [pubkey] (when given), are skipped.
     */
    fun restoreBackup(resolver: ContentResolver, uri: Uri, pubkey: String?) {
        val pool = backupPool ?: return
        if (_isBackingUp.value || _isRestoring.value) return
        _isRestoring.value = true
        _errorMessage.value = null
        _statusMessage.value = null
        _restoreProgress.value = 0f
        viewModelScope.launch {
            try {
                val events = withContext(Dispatchers.IO) {
                    val lines = resolver.openInputStream(uri)?.bufferedReader()?.use { it.readLines() }
                        ?: throw java.io.IOException("Cannot open the file")
                    lines.filter { it.isNotBlank() }.mapNotNull { runCatching { NostrEvent.fromJson(it) }.getOrNull() }
                        .filter { pubkey == null || it.pubkey == pubkey }
                }
                if (events.isEmpty()) {
                    _errorMessage.value = "The file has no events of this account"
                    return@launch
                }
                events.forEachIndexed { index, event ->
                    pool.publish(event)
                    _restoreProgress.value = (index + 1).toFloat() / events.size
                }
                _statusMessage.value = "Published " + events.size + " events"
            } catch (e: Exception) {
                _errorMessage.value = "Restore failed: " + e.message
            } finally {
                _isRestoring.value = false
            }
        }
    }

    /** Shows [message] as the screen's error. */
    fun showError(message: String) {
        _errorMessage.value = message
    }

    // The profile editor (profile/edit): app.nav.ActionDispatcher kind 0 seeds its fields from the
    // account's profile (display name, about, picture, NIP-05, banner, lightning address).
    val seedPhraseState: MutableStateFlow<String> get() = _seedPhraseState
    val backupNameState: MutableStateFlow<String> get() = _backupNameState
    val passwordState: MutableStateFlow<String> get() = _passwordState
    val relayUrlState: MutableStateFlow<String> get() = _relayUrlState
    val invoiceState: MutableStateFlow<String> get() = _invoiceState
    val lightningAddressState: MutableStateFlow<String> get() = _lightningAddressState

    private companion object {
        const val PAGE_SIZE = 500
        const val MAX_PAGES = 40
        const val EOSE_TIMEOUT_MS = 15_000L
    }
}
