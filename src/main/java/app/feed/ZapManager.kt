package app.feed

import app.flow.connectCoroutine
import app.events.awaitFollowListCoroutine
import app.nostr.Preferences
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import app.nostr2.Filter
import app.relay.RelayPool
import app.repo.AccountManager
import app.repo.AccountRepository
import app.repo.CacheRepository
import app.repo.ContactRepository
import app.repo.InvoiceRepository
import app.repo.NotificationRepository
import app.repo.ProfileRepository
import app.repo.RelayRepository
import app.repo.SessionRepository
import app.repo.UserRepository
import app.repo.WalletRepository
import app.repo.ZapRepository

/**
 * Coordinates zap sending and zap receipt subscriptions, and exposes the related
 * state and event flows.
 */
class ZapManager(
    val relayPool: RelayPool,
    val preferences: Preferences,
    val zapRepository: ZapRepository,
    val contactRepository: ContactRepository,
    val notificationRepository: NotificationRepository,
    val userRepository: UserRepository,
    val accountRepository: AccountRepository,
    val profileRepository: ProfileRepository,
    val walletRepository: WalletRepository,
    val settingsRepository: AccountSession,
    val relayRepository: RelayRepository,
    val invoiceRepository: InvoiceRepository,
    val sessionRepository: SessionRepository,
    val cacheRepository: CacheRepository,
    val accountManager: AccountManager,
    val scope: ApplicationScope,
    val sessionProvider: AccountSession,
    val pubkeyProvider: AccountSession
) {

    var job: Job? = null

    val wallet = MutableStateFlow<List<Any?>>(emptyList())
    val balance: StateFlow<List<Any?>> = wallet

    val _zaps = MutableSharedFlow<Any?>(extraBufferCapacity = 8)
    val zaps: SharedFlow<Any?> = _zaps
    val _invoice = MutableSharedFlow<String>(extraBufferCapacity = 8)
    val invoice: SharedFlow<String> = _invoice
    val subscriptionIds: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()
    val _payment = MutableSharedFlow<Any?>(extraBufferCapacity = 8)
    val payment: SharedFlow<Any?> = _payment
    val _error = MutableStateFlow<Any?>(null)
    val error: StateFlow<Any?> = _error
    val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    /**
     * Requests the current account's kind-3 event (limit 1) and waits up to five
     * seconds for the result before closing the subscription. Returns null when
     * there is no current pubkey or nothing arrived in time.
     */
    suspend fun checkFollowList(): List<*>? {
        val pubkey = pubkeyProvider.invoke() ?: return null
        // The id uses only the first 8 characters of the pubkey, so repeat checks for one account
        // reuse it. For example, "abcdef0123…" gives "check-fl-abcdef01".
        val subscriptionId = "check-fl-" + pubkey.take(8)
        val filter = Filter(kinds = listOf(3), authors = listOf(pubkey), limit = 1)
        val request = buildJsonArray {
            add("REQ")
            add(subscriptionId)
            add(filter.toJson())
        }
        relayPool.send(request.toString())
        // Returns null on timeout. The subscription is closed either way.
        val result = try {
            withTimeoutOrNull(5000L) { awaitFollowListCoroutine(this@ZapManager) }
        } finally {
            relayPool.closeSubscription(subscriptionId)
        }
        return result
    }

    /** Launches the connection work for the current account's signer; does nothing without a signer. */
    fun connect() {
        val signer = sessionProvider.account.signer ?: return
        scope.launch { connectCoroutine(this@ZapManager, signer) }
    }

    /**
     * Looks up the recipient's lightning address, connects the wallet if it is
     * configured but not connected, and launches the zap. Emits an error message
     * when the user has no lightning address.
     */
    fun sendZap(zapAmount: Long, pubkey: String, message: String, eventId: String?, publish: Boolean) {
        val metadata = zapRepository.findProfile(pubkey)?.lightningAddress
        // Covers a missing profile, a null address and a blank one.
        if (metadata.isNullOrBlank()) {
            // tryEmit never suspends. With no collector, or with all 8 buffer slots full, the
            // message is not delivered.
            _invoice.tryEmit("This user has no lightning address")
            return
        }
        val showZap = settingsRepository.account.walletConnection()
        // Only a wallet that is configured but disconnected is asked to connect. An already
        // connected or unconfigured wallet is left alone.
        if (showZap.isConfigured() && !showZap.connected().value) {
            showZap.connect()
        }
        // sendZap returns before the zap work runs. Its progress is reported only by the launched
        // coroutine.
        scope.launch {
            sendZapCoroutine(this@ZapManager, pubkey, metadata, eventId, zapAmount, message, publish)
        }
    }

    /**
     * Opens a REQ subscription for kind-9735 zap receipts referencing [eventId],
     * returning the subscription id so the caller can close it later.
     */
    fun subscribeZapReceipts(eventId: String): String {
        // The id keeps only the first 12 characters of the event id, so two subscriptions for the
        // same event share one id. For example, "9f3c2a7b18e4d5…" gives "zap-rcpt-9f3c2a7b18e4".
        val id = "zap-rcpt-" + eventId.take(12)
        val filter = Filter(kinds = listOf(9735), taggedEvents = listOf(eventId))
        val request = buildJsonArray {
            add("REQ")
            add(id)
            add(filter.toJson())
        }
        relayPool.send(request.toString())
        // The REQ is already sent when the collecting coroutine is launched.
        scope.launch { zapReceiptsCoroutine(this@ZapManager, id) }
        return id
    }

    /** The zap receipts as they come (the callers' name for [zaps]). */
    val updates: SharedFlow<Any?>? get() = zaps

    /** [sendZap] under the callers' name. */
    fun send(zapAmount: Long, pubkey: String, message: String, eventId: String?, publish: Boolean) =
        sendZap(zapAmount, pubkey, message, eventId, publish)
}
