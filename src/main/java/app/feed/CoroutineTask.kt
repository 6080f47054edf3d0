/*
 * Runs one of five suspend jobs chosen by kind, with first and second carrying that job's inputs
 * and value reused by each job in its own way: as a sync generation, an amount in sats, a timeout
 * in milliseconds, a session id or an animation target. The feed job trims and adds note
 * subscriptions on a ChatSession. The lightning job and the connection watcher report results
 * through state holders on a BackupManager. The bound job waits on a RelaySession's boundState,
 * and the last job drives an Animatable.
 */
package app.feed

import app.base.PageWindow
import app.media.bridge.ServiceWrapper
import app.motion.Animatable
import app.nostr2.Bech32Invoices
import app.nostr2.NostrEvent
import app.nostr.requestInvoice
import app.nostr.resolveLightningAddress
import app.relay.HttpClients
import app.relay.RelaySession
import app.repo.EventRepository
import app.repo.WalletBackend
import app.units.Timeout
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient

class CoroutineTask(
    val kind: Int,
    val value: Long,
    val first: Any?,
    val second: Any?,
) {
    /**
     * first and second are cast without checks, so a mismatch with kind throws ClassCastException,
     * and any kind outside 0 to 3 falls through to the animation job.
     */
    suspend fun run(): Any? =
        when (kind) {
            0 -> syncFeed(first as ChatSession, second as Set<String>)
            1 -> resolveLightning(first as String, second as BackupManager)
            2 -> watchConnection(first as BackupManager, second as WalletBackend)
            3 -> resolveBound(first as ServiceWrapper, second as String)
            else -> animateTimeout(first as Animatable, second as Animatable.Config)
        }

    // Feed: keep note subscriptions in line with the notes around the visible ones.
    private suspend fun syncFeed(viewModel: ChatSession, visibleIds: Set<String>) {
        delay(300)
        // After the 300 ms delay the task proceeds only if value still equals syncGeneration;
        // otherwise it does nothing.
        if (value == viewModel.syncGeneration) {
            val eventRepository: EventRepository = viewModel.eventRepository
            val feedType = viewModel.feedType
            // RELAY and TRENDING feeds read relayEvents, and every other feed type reads
            // feedEvents.
            val currentEvents: List<NostrEvent> =
                if (feedType.value != FeedType.RELAY && feedType.value != FeedType.TRENDING) {
                    eventRepository.feedEvents.value
                } else {
                    eventRepository.relayEvents.value
                }

            val eventIds = currentEvents.map { it.id }
            val rangeToSubscribe = PageWindow.select(eventIds, visibleIds, 5, 10)
            // If this range is null, idsToKeep is empty, and every tracked note matches the filter
            // below and is unsubscribed.
            val rangeToUnsubscribe = PageWindow.select(eventIds, visibleIds, 50, 50)
            val idsToKeep = rangeToUnsubscribe?.let {
                eventIds.slice(it).toSet()
            } ?: emptySet()

            val referencedIdsByNote = viewModel.referenceTracker.referencedIds
            // A note is dropped only when none of its referenced ids is kept; a note referencing A
            // and B stays if only B is kept. Keys are copied to a list because the loop removes
            // entries from this same map.
            val noteIdsToUnsubscribe = referencedIdsByNote
                .filterValues { referencedIds -> referencedIds.none { it in idsToKeep } }
                .keys
                .toList()

            noteIdsToUnsubscribe.forEach { noteId ->
                viewModel.relayPool.unsubscribe(noteId)
                viewModel.requestedNoteIds.remove(noteId)
                viewModel.fetchJobs.remove(noteId)?.cancel()
                referencedIdsByNote.remove(noteId)
            }

            if (rangeToSubscribe != null) {
                // prepareEvents and markLoaded run only the first time a subscribe range exists.
                if (!viewModel.hasLoaded) {
                    viewModel.prepareEvents(currentEvents)
                    viewModel.markLoaded()
                }
                val visibleEvents = currentEvents.slice(rangeToSubscribe)
                viewModel.subscribeVisible(visibleEvents)
            }
        }
    }

    // Resolve a lightning address to an invoice and open the confirmation.
    private suspend fun resolveLightning(address: String, backup: BackupManager) {
        val errorState = backup.mnemonicErrorState
        val isResolving = backup.seedBackupAckedState
        try {
            val client: OkHttpClient = HttpClients.createWebSocketClient()

            val addressInfo = resolveLightningAddress(address, client)
            if (addressInfo == null) {
                errorState.value = "Could not resolve lightning address"
                return
            }

            // value is in sats, so 21 becomes 21000 msats, and both range bounds are inclusive.
            val requestedMsats = value * 1000L
            val minMsats = addressInfo.minSendable
            val maxMsats = addressInfo.maxSendable
            if (requestedMsats < minMsats || requestedMsats > maxMsats) {
                // The bounds are shown with integer division, so 1500 msats displays as 1.
                errorState.value = "Amount out of range: ${minMsats / 1000}-${maxMsats / 1000} sats"
                return
            }

            val callback = addressInfo.callback
            val httpClient2: OkHttpClient = HttpClients.createWebSocketClient()

            val invoiceStr = requestInvoice(callback, requestedMsats, httpClient2)
            if (invoiceStr == null) {
                errorState.value = "Failed to fetch invoice"
                return
            }

            val parsedInvoice = Bech32Invoices.decodeInvoice(invoiceStr)
            val invoiceAmount = parsedInvoice?.amountSats
            // A failed decode is rejected. An invoice with no amount passes and verifiedAmount
            // falls back to value.
            if (parsedInvoice == null || (invoiceAmount != null && invoiceAmount != value)) {
                errorState.value = "Invoice amount does not match requested amount"
                return
            }
            val verifiedAmount = invoiceAmount ?: value
            val paymentHash = parsedInvoice?.paymentHash
            val invoiceMemo = parsedInvoice?.description ?: address
            backup.showInvoiceConfirmation(PendingInvoice(invoiceStr, verifiedAmount, paymentHash, invoiceMemo))
        } catch (e: Exception) {
            errorState.value = e.message.let {
                if (it != null) it else "Failed to resolve address"
            }
        } finally {
            // Runs on every path, including the early returns and exceptions, so the resolving
            // flag is always cleared.
            isResolving.value = false
        }
    }

    // Connection timeout watcher.
    private suspend fun watchConnection(backup: BackupManager, client: WalletBackend) {
        val connectionState = backup.connectionStatus
        // withTimeoutOrNull reads value as milliseconds and yields null once it elapses.
        val conn = withTimeoutOrNull(value) {
            collectWalletEnable(client)
        }
        // A timeout is reported only if the status has not reached Connected in the meantime.
        if (conn == null && connectionState.value !is Connected) {
            val logs = backup.connectionLog
            logs.value = logs.value + "Connection timed out"
            connectionState.value = ErrorState2("Connection timed out")
        }
    }

    // Waits on the relay's bound state, then checks that the session is unchanged.
    private suspend fun resolveBound(wrapper: ServiceWrapper, expectedRelayUrl: String): Boolean {
        val boundState = (wrapper.delegate as RelaySession).boundState
        // Suspends until either the session id no longer equals value or the bound state equals
        // expectedRelayUrl.
        boundState.first { bound ->
            (wrapper.delegate as RelaySession).sessionId != value || bound == expectedRelayUrl
        }
        // A wait that ended because the session changed returns false.
        return (wrapper.delegate as RelaySession).sessionId == value
    }

    // Animates towards the captured target.
    private suspend fun animateTimeout(animatable: Animatable, animationSpec: Animatable.Config) {
        // value becomes the animation target, wrapped in Timeout.
        animatable.state.animateTo(Timeout(value), animationSpec.spec)
    }
}
