/*
 * Runs one of fifteen coroutine bodies for a BackupManager, chosen by kind: 0 to 13 each have
 * their own branch, and any other value runs a polling loop. The bodies share the owner's state
 * holders: isAddressBusy, refreshTrigger, transactions, isLoadingMore and balanceState. Repository
 * calls return Result, and their success or failure decides which holder changes. Kind 8 launches
 * a separate kind 7 body on owner.scope, so the refresh trigger is bumped later without delaying
 * the page load.
 */
package app.feed

import app.repo.ProfileCache
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Coroutine bodies run on behalf of [BackupManager]; [kind] selects which one runs.
 */
class SyncContinuation2(
    private val kind: Int,
    private val owner: BackupManager
) : suspend (CoroutineScope) -> Unit {
    /** The compiled lambda's form: the third argument is its continuation, not used here. */
    constructor(kind: Int, owner: BackupManager, completion: Continuation<*>?) : this(kind, owner)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run(): Any? {
        when (kind) {
            0 -> {
                // Collecting a shared flow never completes normally.
                owner.addressRepository.events.collect(ServiceEventCollector(owner, 0))
            }
            1 -> {
                owner.walletRepository.events.collect(ServiceEventCollector(owner, 1))
            }
            2 -> {
                // Suspends until initialized emits a value that ReadinessCheck accepts. Kind 3
                // repeats this with a different second argument, then also starts sync when the
                // settings allow it and sync is not already running.
                owner.addressRepository.initialized.first(ReadinessCheck(2, 1, null))
                owner.refreshState()
                return Unit
            }
            3 -> {
                owner.addressRepository.initialized.first(ReadinessCheck(2, 2, null))
                owner.refreshState()
                val settings = owner.settings
                if (settings.isEnabled() && !owner.isRunning()) {
                    owner.startSync()
                }
                return Unit
            }
            4 -> {
                // On success the lightning address is cleared. On failure the address is kept and
                // the error message is shown, or a fallback text. Either way isAddressBusy ends
                // false, although this branch never sets it true.
                val result = owner.addressRepository.deleteAddress()
                val error = result.exceptionOrNull()
                if (error == null) {
                    owner.lightningAddress.update(null)
                } else {
                    owner.errorMessage.value = error.message ?: "Failed to delete address"
                }
                owner.isAddressBusy.value = false
                return Unit
            }
            5 -> {
                owner.walletRepository.refresh()
                return Unit
            }
            6 -> {
                val busy = owner.isAddressBusy
                // The busy flag wraps the request. A failed request leaves lightningAddress
                // unchanged and, unlike kind 4, records no error message.
                busy.value = true
                val result = owner.addressRepository.requestAddress()
                if (result.exceptionOrNull() == null) {
                    val address = result.getOrThrow()
                    owner.lightningAddress.update(address)
                }
                busy.value = false
                return Unit
            }
            7 -> {
                delay(3000L)
                val trigger = owner.refreshTrigger
                // A null trigger counts as 0, so the first bump stores 1 and 4 becomes 5. Kind 12
                // does exactly the same.
                trigger.value = (trigger.value ?: 0L) + 1
                return Unit
            }
            8 -> {
                val transactions = owner.transactions
                // The current list size is the paging offset. With 100 transactions loaded, the
                // loader is asked for the page starting at 100.
                val offset = transactions.value.size
                val result = withContext(Dispatchers.IO, TransactionPageLoader(offset, owner, null))
                if (result.exceptionOrNull() == null) {
                    val page = result.getOrThrow()
                    val cache = owner.profileCache
                    transactions.value = owner.normalizeTransactions(transactions.value + page)
                    // A full page of 50 means more may follow.
                    owner.hasMoreTransactions.value = page.size >= 50
                    // Keeps each distinct pubkey of the new page that the cache lacks. For page
                    // pubkeys a, b, a with b already cached, only a is fetched.
                    val missing = page.mapNotNull { it.pubkey }.distinct().filter { cache.find(it) == null }
                    for (pubkey in missing) {
                        ProfileCache.fetchProfile(pubkey, cache)
                    }
                    if (missing.isNotEmpty()) {
                        owner.scope.launch { SyncContinuation2(7, owner).run() }
                    }
                }
                // Cleared on success and on failure. A failed page leaves the list and
                // hasMoreTransactions untouched.
                owner.isLoadingMore.value = false
                return Unit
            }
            9 -> {
                // Same refresh block the polling loop uses, run once on the IO dispatcher.
                withContext(Dispatchers.IO, AddressRefreshBlock(owner.addressRepository, null, 4))
                return Unit
            }
            10 -> {
                owner.reload()
                return Unit
            }
            11 -> {
                val balance = owner.balanceState
                val result = owner.walletClient().getBalance()
                val error = result.exceptionOrNull()
                if (error == null) {
                    // Failure stores the error message, or a fallback text, in place of the
                    // previous balance.
                    balance.value = Connected(result.getOrThrow())
                } else {
                    balance.value = ErrorState2(error.message ?: "Failed to fetch balance")
                }
                return Unit
            }
            12 -> {
                delay(3000L)
                val trigger = owner.refreshTrigger
                trigger.value = (trigger.value ?: 0L) + 1
                return Unit
            }
            13 -> {
                owner.walletRepository.sync()
                return Unit
            }
            else -> {
                // Refresh every 3 seconds while the connection state stays an ObjectKind.
                while (true) {
                    // The check comes before every refresh, including the first, so the loop may
                    // end without refreshing at all. Each round refreshes on IO, then waits 3000
                    // ms.
                    if (owner.connectionState.value !is ObjectKind) return Unit
                    withContext(Dispatchers.IO, AddressRefreshBlock(owner.addressRepository, null, 4))
                    delay(3000L)
                }
            }
        }
    }
}
