package app.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.feed.Analytics
// NavigateLambda(navController, 8 to 13) here are one-argument route callbacks (thread by event,
// thread by id, profile): RouteLinkBuilder's kinds, not the article/live-stream NavigateLambda.
import app.nav.RouteLinkBuilder as NavigateLambda
import feed.FeedViewModel
import feed.LoadBookmarksTask
import app.ui.showBookmarkedEvents
import app.ui.RelayListScreen as showRelayList

/**
 * Route screen whose content depends on variant; loadingState and selectionState are only handed
 * on to StateLambda2.
 */
class ComposeRouteScreens(
    val viewModel: FeedViewModel,
    val navController: NavHostController,
    val actions: Analytics,
    val loadingState: MutableState<app.nostr2.NostrEvent?>,
    val selectionState: MutableState<app.nostr2.NostrEvent?>,
    val variant: Int
) {
    // Route content; variant 0 shows the bookmarked events, any other the set given by "pubkey" and "dTag"
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        when (this.variant) {
            0 -> {
                val appState = this.viewModel
                val bookmarkedIds = appState.bookmarkedEventStore.bookmarkedIds.collectAsState()
                // Keyed on the view model, so the task is built once and the effect below reruns
                // only when the view model changes.
                val refreshTask = remember(appState) { LoadBookmarksTask(appState, null, 2) }
                LaunchedEffect(Unit, refreshTask)
                // Reading the collected value here recomposes this branch whenever the bookmarked
                // ids change.
                val set = bookmarkedIds.value
                val repository = appState.repository
                val currentPubkey = appState.accountManager.currentPubkey()
                val navController = this.navController
                // Each callback is remembered against its inputs, so the same instance is passed
                // on every recomposition.
                val dismissLambda = remember(navController) { DismissLambda(navController, 15) }
                val firstNavigation = remember(navController) { NavigateLambda(navController, 8) }
                val secondNavigation = remember(navController) { NavigateLambda(navController, 9) }
                val actions = this.actions
                val stateLambda2 = remember(actions, navController) {
                    StateLambda2(actions, navController, this.loadingState, this.selectionState, 14)
                }
                val clickTarget = remember(appState) { EventPersistenceTask(appState, 0) }
                val saveButton = remember(navController) { NavigateLambda(navController, 10) }
                val authorCallback = remember(appState) { TapLambda(appState, 1) }
                val hashtagCallback = remember(appState) { TapLambda(appState, 2) }
                val relayCallback = remember(appState) { TapLambda(appState, 3) }
                val translationStore = appState.translationStore
                // Read as a plain value, not observed, so a change shows only after something else
                // recomposes.
                val walletEnabled = appState.lightningWalletStore.isEnabled()
                val loadConverted = remember(appState) { EventPersistenceTask(appState, 1) }
                // showBookmarkedEvents' slots by what they do: the list hands ids (and indexes), so the
                // note callbacks that take the note look it up first. Delete and pin stay no-ops: the
                // view model has no deletion of one's own note (the bookmark's removal is the list's
                // Remove bookmark, TapLambda 2), and the list (NotesListContent) never calls its pin.
                // the list redraws as the bookmarked notes looked up on the relays arrive (its own keys miss them)
                key(appState.lookedUp.collectAsState().value) { showBookmarkedEvents(set, repository, currentPubkey ?: "", { dismissLambda() }, {}, {}, { id -> repository.findEvent(id)?.let { firstNavigation(it) } }, { id, _ -> repository.findEvent(id)?.let { authorCallback(it) } }, { id -> repository.findEvent(id)?.let { stateLambda2(it) } }, { id -> secondNavigation(id) }, { id -> secondNavigation(id) }, { pubkey -> saveButton(pubkey) }, translationStore, walletEnabled, { id, _ -> repository.findEvent(id)?.let { hashtagCallback(it) } }, { id, _ -> repository.findEvent(id)?.let { loadConverted(it) } }) }
            }
            else -> {
                val appState = this.viewModel
                val accountManager = appState.accountManager
                // If either pubkey or dTag is missing from the arguments, nothing is drawn.
                val pubkey = entry.arguments?.getString("pubkey")
                if (pubkey != null) {
                    val dTag = entry.arguments?.getString("dTag")
                    if (dTag != null) {
                        val profileStore = appState.bookmarkSets
                        val isOwnProfile = pubkey == accountManager.currentPubkey()
                        // Keyed on dTag, so opening another set builds a new task and restarts the
                        // effect on the next line.
                        val effectContent = remember(appState, dTag) { LoadSetTask(appState, dTag, null, 2) }
                        LaunchedEffect(dTag, effectContent)
                        val collect = profileStore.bookmarkSets.collectAsState().value
                        // The collected sets serve only as a key, so the lookup reruns whenever
                        // bookmarkSets emits.
                        val bookmarkSet = remember(collect, pubkey, dTag) { profileStore.findBookmarkSet(pubkey, dTag) }
                        val repository2 = appState.repository
                        val currentPubkey2 = accountManager.currentPubkey()
                        val navController = this.navController
                        val dismissLambda2 = remember(navController) { DismissLambda(navController, 17) }
                        // This and openBunkerSignIn exist only when pubkey is the current
                        // account's; otherwise null is passed.
                        val stateCallback = if (isOwnProfile) {
                            remember(appState, dTag, navController) { CallbackAction(appState, dTag, 2) }
                        } else null
                        val backPress = remember(navController) { NavigateLambda(navController, 11) }
                        val secondNavigation = remember(navController) { NavigateLambda(navController, 12) }
                        val actions = this.actions
                        val onMuteDhtAuthor = remember(actions, navController) {
                            StateLambda2(actions, navController, this.loadingState, this.selectionState, 15)
                        }
                        val closeChat = remember(appState) { EventPersistenceTask(appState, 2) }
                        val openSettings = remember(navController) { NavigateLambda(navController, 13) }
                        val openBunkerSignIn = if (isOwnProfile) {
                            remember(appState, dTag) { SetCallback(appState, dTag, 6) }
                        } else null
                        val eventCallback = remember(appState) { TapLambda(appState, 4) }
                        val submitFeedback = remember(appState) { TapLambda(appState, 5) }
                        // The bookmark set screen's slots by what they do: the own-set flag and the own set's
                        // delete (openBunkerSignIn) go to its top bar's menu, remove takes a note out of one's
                        // own set (nothing on another's set), and the note callbacks that take the note look it
                        // up first (a quote opens the note). The repost (eventCallback) has no slot on this
                        // screen; a hashtag opens its route.
                        // the set's notes fetched from the relays redraw the list (its own keys miss them)
                        key(appState.lookedUp.collectAsState().value) { showRelayList(bookmarkSet, repository2, currentPubkey2 ?: "", isOwnProfile, { dismissLambda2() }, { openBunkerSignIn?.invoke() }, { id -> stateCallback?.invoke(id) }, { id -> secondNavigation(id) }, { pubkey -> openSettings(pubkey) }, { id, _ -> repository2.findEvent(id)?.let { closeChat(it, "+") } }, { id -> repository2.findEvent(id)?.let { onMuteDhtAuthor(it) } }, { id -> repository2.findEvent(id)?.let { backPress(it) } }, { id -> repository2.findEvent(id)?.let { submitFeedback(it) } }, { tag -> navController.navigate("hashtag/" + java.net.URLEncoder.encode(tag, "UTF-8")) }, appState.translationStore, appState.lightningWalletStore.isEnabled()) }
                    }
                }
            }
        }
    }
}
