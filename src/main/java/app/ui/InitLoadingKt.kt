/*
 * Shows the start-up loading screen for one init run and calls onReady once it may be left.
 * Per-run flags keyed on initStartedAt and isGuest reset on a new run or a guest switch. The
 * user's cached profile and avatar seed what is shown, timer effects gate the readiness check, and
 * a frame counter feeds the content once loading looks finished.
 */
@file:JvmName("InitLoadingKt")

package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.feed.FeedViewModel4 as FeedViewModel
import app.feed.InitLoadingState
import app.repo.displayString
import kotlinx.coroutines.android.awaitFrame

@Composable
fun InitLoading(viewModel: FeedViewModel, onReady: () -> Unit) {
    val repository = viewModel.eventRepository
    val loadingState by viewModel.initLoadingState.collectAsState()
    val relays by viewModel.connectedRelays.collectAsState()
    val feedReady by viewModel.initialFeedLoaded.collectAsState()
    val isGuest by viewModel.isGuest.collectAsState()
    val initStartedAt by viewModel.initStartedAt.collectAsState()

    // These flags start over with every new init run
    var minDisplayElapsed by remember(initStartedAt, isGuest) { mutableStateOf(false) }
    var profileTimedOut by remember(initStartedAt, isGuest) { mutableStateOf(false) }
    var relaysReady by remember(initStartedAt, isGuest) { mutableStateOf(false) }
    var readyCalled by remember(initStartedAt, isGuest) { mutableStateOf(false) }

    // Guests never set relaysReady. Once set it stays true until a new run or guest switch resets
    // it, even if relays later drop to zero.
    LaunchedEffect(relays.size, initStartedAt, isGuest) {
        if (!isGuest && relays.isNotEmpty()) relaysReady = true
    }

    // Guests get no pubkey, so the profile, avatar and display name below all start as null for
    // them.
    val pubkey = remember(initStartedAt, isGuest) {
        if (isGuest) null else viewModel.keyManager.getPubkeyHex()
    }
    val profile = remember(pubkey) { pubkey?.let { repository.getProfile(it) } }
    val cachedAvatar = remember(pubkey) { pubkey?.let { repository.getCachedAvatarFile(it) } }
    // A cached avatar file is preferred over the profile's picture value, which is why the state
    // is typed Any?.
    var avatar by remember(pubkey) { mutableStateOf<Any?>(cachedAvatar ?: profile?.picture) }
    var displayName by remember(pubkey) { mutableStateOf(profile?.displayString()) }

    // A profile found during init replaces the locally cached one
    if (!isGuest && loadingState is InitLoadingState.FoundProfile) {
        // This assignment runs during composition on each recomposition with FoundProfile. Because
        // the state is remembered, the found values stay after loadingState moves on.
        val found = loadingState as InitLoadingState.FoundProfile
        avatar = found.picture
        displayName = found.displayName
    }
    val hasAvatar = avatar != null

    LaunchedEffect(initStartedAt, isGuest) {
        awaitMinimumDisplay(isGuest)
        minDisplayElapsed = true
    }
    LaunchedEffect(initStartedAt, isGuest) {
        awaitProfileTimeout(isGuest)
        profileTimedOut = true
    }
    LaunchedEffect(
        minDisplayElapsed,
        loadingState,
        profileTimedOut,
        relays.size,
        feedReady,
        relaysReady,
        initStartedAt,
        isGuest
    ) {
        // onReady needs the minimum display time in every case, plus either Done or the profile
        // timeout, and runs once per init run: the other keys only make this check run again (a
        // key that changes while the route leaves would navigate again over what onReady opened).
        if (!readyCalled && minDisplayElapsed && (loadingState is InitLoadingState.Done || profileTimedOut)) {
            readyCalled = true
            onReady()
        }
    }

    // The cached profile counts here, not the found one. A user with a cached profile and an
    // avatar is already finished while FetchingProfile, whereas a user with no cached profile
    // waits for Done.
    val finished = loadingState is InitLoadingState.Done ||
        (loadingState is InitLoadingState.LoadingFeed && avatar != null && profile != null) ||
        (loadingState is InitLoadingState.FetchingProfile && avatar != null && profile != null)

    var tick by remember { mutableStateOf(0) }
    if (finished) {
        // Keyed on Unit, this loop starts when finished turns true and is cancelled if it turns
        // false. Tick is never reset, so it keeps counting across runs.
        LaunchedEffect(Unit) {
            while (true) {
                awaitFrame()
                tick++
            }
        }
    }

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background
    ) {
        InitLoadingContent(hasAvatar, finished, loadingState, avatar, displayName, tick, relays)
    }
}
