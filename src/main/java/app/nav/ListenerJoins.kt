package app.nav

import app.theme.ThemePreset
import kotlinx.coroutines.launch

/** The theme preset's key as the theme setting stores it ("theme"; "custom" is the custom colours). */
val ThemePreset.key: String get() = name

/** The key's secret bytes (Listener 14 hands its nsec on). */
val app.nostr2.Keypair.privkey: ByteArray get() = privateKey

private val startupStates = java.util.WeakHashMap<app.feed.Account, StartupState>()

/** What the startup (Listener 1) notes on the account view model: the relay lists it loaded, and that it is loading. */
class StartupState {
    @Volatile var relayLists: app.repo.RelayLists? = null
    @Volatile var loading = false
}

private val app.feed.Account.startupState: StartupState
    get() = synchronized(startupStates) { startupStates.getOrPut(this) { StartupState() } }

/** The account's relay lists as the startup loaded them from its store. */
var app.feed.Account.pending: app.repo.RelayLists?
    get() = startupState.relayLists
    set(value) {
        startupState.relayLists = value
    }

/** Whether the startup is loading the session. */
var app.feed.Account.loading: Boolean
    get() = startupState.loading
    set(value) {
        startupState.loading = value
    }

/** The account store (its load() reads the relay lists). */
val app.feed.Account.store: app.repo.AccountStore get() = account

/**
 * The startup's session start (Listener 1): the pool connects to the account's relays; then
 * [onReady] runs, or [onError] when that failed; [onDone] runs last either way.
 */
fun app.feed.FeedViewModel4.initialize(onReady: () -> Unit, onError: () -> Unit, onDone: () -> Unit) {
    scope.launch {
        try {
            initRelays()
            onReady()
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            onError()
        }
        onDone()
    }
}

/** The relay groups' discovery after the session started: its pool reconnects to what dropped. */
@Suppress("UNUSED_PARAMETER")
fun app.feed.GroupDiscoverViewModel.refresh(wallet: app.feed.WalletViewModel) {
    relayPool.reconnectAll()
}

/**
 * The crash screen's restart (Listener 2): the feeds are cleared and [pubkey]'s account is
 * signed in again, on the main thread (the view models' flows are read there).
 */
suspend fun app.feed.Account.reset(viewModel: app.feed.FeedViewModel4, pubkey: String) {
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
        viewModel.clearFeeds()
        switchAccount(pubkey)
    }
}

/** The sign-out (Listener 4): the suggestions loaded for the account are dropped. */
@Suppress("UNUSED_PARAMETER")
suspend fun app.feed.AuthRepository.logout(signer: app.nostr2.Signer) {
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { clearSuggestions() }
}

/** The key backup (Listener 8): the account's secret key as an nsec, or null for a signer or watch-only account. */
suspend fun app.feed.Account.export(): String? =
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        account.getKeypair()?.let { app.nostr2.Bech32.encode("nsec", it.privateKey) }
    }

/** The sign-in check again (Listener's last kind): whether an account is signed in now. */
suspend fun app.feed.Account.retry(): Boolean =
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { isLoggedIn() }
