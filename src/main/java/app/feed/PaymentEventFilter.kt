/*
 * Collects either relay events or refresh flags, depending on the constructor used. In mode 0 it
 * keeps kind 1 events, plus kind 1111 when isWalletConnect is set, for the given subscription
 * while isZapp reports true. It drops duplicate ids, stores each kept event and appends it to the
 * store's reposts or mutes list. In mode 1 each true value runs fetchBalance, which may first
 * probe the owner's nwcRepo once. It then publishes BalanceLoaded or BalanceFailed, launches
 * follow-up tasks and moves a connecting or loading screen to the wallet home.
 */
package app.feed

import androidx.lifecycle.viewModelScope
import app.relay.RelayEvent
import app.repo.ConfirmedBalance
import app.repo.EmptyBalance
import app.repo.Refused
import app.repo.WalletBackend
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class PaymentEventFilter : FlowCollector<Any> {
    val mode: Int
    val subscriptionId: String?
    val isZapp: (() -> Boolean)?

    val isWalletConnect: Boolean
    val seenEventIds: LinkedHashSet<String>?
    val store: AppContext?
    val walletBackend: WalletBackend?
    val walletOwner: WalletViewModel?
    val ref: Ref.BooleanRef?
    val scope: CoroutineScope?

    constructor(
        subscriptionId: String,
        isZapp: () -> Boolean,
        isWalletConnect: Boolean,
        seenEventIds: LinkedHashSet<String>,
        store: AppContext,
    ) {
        this.mode = 0
        this.subscriptionId = subscriptionId
        this.isZapp = isZapp
        this.isWalletConnect = isWalletConnect
        this.seenEventIds = seenEventIds
        this.store = store
        this.walletBackend = null
        this.walletOwner = null
        this.ref = null
        this.scope = null
    }

    constructor(
        isWalletConnect: Boolean,
        walletBackend: WalletBackend?,
        walletOwner: WalletViewModel,
        ref: Ref.BooleanRef,
        scope: CoroutineScope,
    ) {
        this.mode = 1
        this.isWalletConnect = isWalletConnect
        this.walletBackend = walletBackend
        this.walletOwner = walletOwner
        this.ref = ref
        this.scope = scope
        this.subscriptionId = null
        this.isZapp = null
        this.seenEventIds = null
        this.store = null
    }

    override suspend fun emit(value: Any) {
        if (mode != 0) {
            fetchBalance(value as Boolean)
            return
        }
        val relayEvent = value as RelayEvent
        val event = relayEvent.event
        // Without a store there is nowhere to keep the event, so it is dropped.
        val owner = store ?: return
        if (relayEvent.subscriptionId != subscriptionId || isZapp?.invoke() != true) return
        val accept = event.kind == 1 || (isWalletConnect && event.kind == 1111)
        // seenEventIds.add is only reached for accepted kinds, so a rejected event's id is never
        // recorded, and a repeated id ends handling of that value.
        if (!accept || seenEventIds?.add(event.id) != true) return
        owner.accountStore?.storeEvent(event)
        if (isWalletConnect) {
            // A copy with the event appended replaces the whole value instead of changing the
            // current list in place.
            val updated = ArrayList(owner.reposts.value)
            updated.add(event)
            owner.reposts.value = updated
        } else {
            val updated = ArrayList(owner.mutes.value)
            updated.add(event)
            owner.mutes.value = updated
        }
    }

    suspend fun fetchBalance(forceRefresh: Boolean) {
        // A false value is ignored; only true starts a balance fetch.
        if (!forceRefresh) return
        val owner = walletOwner!!

        var balance: Long? = null
        // The wallet connection is probed once before the balance is read.
        if (isWalletConnect && walletBackend === owner.nwcRepo && !ref!!.element) {
            ref.element = true
            val outcome = owner.nwcRepo.requestBalance(6_000L)
            if (outcome !is ConfirmedBalance) {
                val message = when (outcome) {
                    is ConfirmedBalance -> "Connected"
                    is Refused -> if (outcome.code == "UNAUTHORIZED") {
                        "The wallet rejected this connection \u2014 it may have been revoked. Create a new connection string in your wallet and try again."
                    } else {
                        val reason = outcome.message
                        if (reason != null) {
                            "The wallet rejected the request: $reason."
                        } else {
                            "The wallet rejected the request (${outcome.code})."
                        }
                    }
                    EmptyBalance -> "No response from the wallet \u2014 the connection may have been revoked, or the wallet is offline."
                }
                // On any unconfirmed outcome, the connect, balance and history jobs are cancelled,
                // a BalanceFailed with the matching message is published and WalletTask 5 is
                // launched. No balance is read after that.
                owner.connectJob?.cancel(null)
                owner.connectJob = null
                owner.balanceJob?.cancel(null)
                owner.historyJob?.cancel(null)
                owner.walletPayload.value = BalanceFailed(message)
                owner.viewModelScope.launch(block = WalletTask(5, owner, null))
                return
            }
            // A confirmed probe supplies the balance, so the backend is not queried a second time.
            balance = outcome.balanceMsats
        }

        // When no probe ran, for example with another backend or on a later refresh, getBalance
        // supplies the result instead.
        val result: Result<Long> = if (balance != null) Result.success(balance) else walletBackend!!.getBalance()
        val currentScope = scope!!
        val error = result.exceptionOrNull()
        if (error == null) {
            owner.walletPayload.value = BalanceLoaded(result.getOrThrow())
        } else {
            // An error without a message falls back to a fixed text.
            owner.walletPayload.value = BalanceFailed(error.message ?: "Failed to fetch balance")
        }
        if (walletBackend === owner.nwcRepo) {
            currentScope.launch(block = WalletTask(13, owner, null))
            val label = owner.nwcRepo.getLabel()
            if (label != null && !label.isBlank()) {
                currentScope.launch(block = WalletLabelTask(owner, label, null, 8))
            }
        }
        val screen = owner.currentScreen.value
        // Only a connecting or loading screen is replaced, and the stack is reset so that it holds
        // WalletHomeScreen alone.
        if (screen is ConnectingScreen || screen is LoadingScreen) {
            owner.screenStack.clear()
            owner.screenStack.add(WalletHomeScreen)
            owner.currentScreen.value = WalletHomeScreen
        }
    }
}
