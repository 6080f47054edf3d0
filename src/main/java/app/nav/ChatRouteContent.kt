/*
 * Builds the chat screen for one navigation route, and kind picks which kind of chat. Kind 0 is a
 * one-to-one chat keyed by a "pubkey" argument, and any other kind is a group chat keyed by a
 * "conversationKey" argument. Both paths take profiles, emoji flows, and relay and thumbnail
 * helpers from appState, and wrap the conversation in a remembered DmClient. Everything then goes
 * to ChatScreenContent as values and callbacks. A local showEmojiPicker flag is shared between the
 * callbacks given to ChatScreenContent and the AddEmojisSheet composed after it.
 */
package app.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.feed.ChatViewModel
import app.feed.FeedViewModel4 as FeedViewModel
import app.nostr2.Signer
import app.ui.AddEmojisSheet
import app.nav.MessageNoteActions as NoteActions
import app.wallet.ui.ChatScreenContent

/**
 * Its type matches the content lambda of a Navigation Compose destination, so one instance can be
 * passed as a route's content. Kind is fixed at construction and chooses the branch on every
 * composition.
 */
class ChatRouteContent(
    private val appState: FeedViewModel,
    private val state: f1.d1_2,
    private val account: Signer?,
    private val navController: NavHostController,
    private val kind: Int,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry) {
        when (kind) {
            0 -> {
                // Without the argument the route composes nothing at all: the early return skips
                // both the chat screen and the emoji sheet.
                val pubkey = p2.arguments?.getString("pubkey") ?: return
                val chatVm = viewModel<ChatViewModel>()
                val nostrDb = appState.profileRepository
                val feedState = appState.emojiRepository
                val activeUserPubkey = appState.accounts.activePubkey()
                // Keyed on every input DmClient receives. A new client is built when the chat
                // partner, active account, signer or state changes, and the same instance is kept
                // across ordinary recompositions.
                val chatState = remember(state, appState, chatVm, pubkey, activeUserPubkey, account) {
                    DmClient(chatVm, pubkey, appState, activeUserPubkey, account, state, null)
                }
                LaunchedEffect(pubkey, chatState)
                val profile = nostrDb.getProfile(pubkey)
                // With no active account there is no own profile, and ChatScreenContent receives
                // null.
                val ownProfile = if (activeUserPubkey != null) nostrDb.getProfile(activeUserPubkey) else null
                // Collected as Compose state, so a new value in either emoji flow recomposes this
                // route and passes fresh values down.
                val customEmojis = feedState.customEmojis.collectAsState()
                val recentEmojis = feedState.recentEmojis.collectAsState()
                // Local to this composition; true shows AddEmojisSheet below. It is set by
                // onAddClick and by the profile-picture toggle in the note actions, and cleared by
                // dismissing the sheet or picking a pack.
                val showEmojiPicker = remember { mutableStateOf(false) }
                val relayPool = appState.relayPool
                val relaysRepo = appState.profileRepository
                val thumbnails = appState.thumbnails
                // The callbacks are remembered against navController, so ChatScreenContent
                // receives the same lambda instances across recompositions.
                val onBackClick: () -> Unit = remember(navController) { { navController.navigateUp() } }
                val onProfileClick: (String) -> Unit = remember(navController) { { route -> navController.navigate(route) } }
                val onNoteClick: (String) -> Unit = remember(navController) { { route -> navController.navigate(route) } }
                val fetchMissingEvents = appState.missingEventFetcher
                val pendingNavigation = appState.navigationState().hasPending()
                // Navigates up just like onBackClick, so the chat-navigation callback returns to
                // the previous screen instead of opening a route.
                val onPubkeyClick: () -> Unit = remember(navController) { { navController.navigateUp() } }
                // Remembered without keys, so the actions are built once and keep the appState
                // captured at first composition. Each action but the profile-picture one forwards
                // to appState, and that one opens the emoji sheet.
                val commentActions = remember {
                    NoteActions(
                        onNoteBoost = appState.noteBoostHandler,
                        onNoteMute = { appState.muteNote() },
                        onTranslateClick = { appState.translateNote() },
                        onNoteDetailsClick = { appState.openNoteDetails() },
                        onFullscreenToggle = { appState.toggleFullscreen() },
                        onLinkPreviewToggle = { appState.toggleLinkPreview() },
                        onProfilePictureToggle = { showEmojiPicker.value = true },
                    )
                }
                val customEmojiMap = customEmojis.value
                val recentEmojiList = recentEmojis.value
                val onAddClick: () -> Unit = remember { { showEmojiPicker.value = true } }
                val onEmojiClick: (String) -> Unit = remember(appState) { { emoji -> appState.addRecentEmoji(emoji) } }
                // The participant list is left at its default for a single-pubkey chat
                ChatScreenContent(
                    chatVm,
                    relayPool,
                    profile,
                    ownProfile,
                    activeUserPubkey,
                    relaysRepo,
                    thumbnails,
                    onBackClick,
                    onProfileClick,
                    onNoteClick,
                    pubkey,
                    account = account,
                    noteFetcher = fetchMissingEvents,
                    hasPendingNavigation = pendingNavigation,
                    onNavigateToChat = onPubkeyClick,
                    actions = commentActions,
                    customEmojis = customEmojiMap,
                    recentEmojis = recentEmojiList,
                    onAddClick = onAddClick,
                    onEmojiClick = onEmojiClick,
                )
                // Composed only while the flag is true, so savedEmojis is collected only while the
                // sheet is shown; onAddEmojiPack hands the chosen list to appState.
                if (showEmojiPicker.value) {
                    val savedEmojis = feedState.savedEmojis.collectAsState().value
                    val emojiMap = feedState.customEmojis.collectAsState().value
                    val onAddEmojiPack: (List<String>) -> Unit = remember(appState) { { pack -> appState.addEmojiPack(pack) } }
                    val onDismiss: () -> Unit = remember { { showEmojiPicker.value = false } }
                    // The pack argument is ignored; the click only closes the sheet.
                    val onEmojiPackClick: (String) -> Unit = remember { { _ -> showEmojiPicker.value = false } }
                    AddEmojisSheet(
                        savedEmojis,
                        onAddEmojiPack,
                        onDismiss,
                        emojiMap,
                        onEmojiPackClick,
                    )
                }
            }
            else -> {
                val accounts = appState.accounts
                // A missing argument composes nothing, as in the single-chat branch.
                val conversationKey = p2.arguments?.getString("conversationKey") ?: return
                // Both "~" and "," count as separators. For example, "a~b~c" with active user "b"
                // gives participants [a, c].
                val normalizedKey = conversationKey.replace("~", ",")
                // Everyone in the conversation except the active user
                val participants = normalizedKey.split(",").filter { it != accounts.activePubkey() }
                val chatVm = viewModel<ChatViewModel>()
                val nostrDb = appState.profileRepository
                val feedState = appState.emojiRepository
                val activeUserPubkey = accounts.activePubkey()
                // Keyed on the participant list, so a different group or account builds a new
                // DmClient that receives the whole list.
                val chatState = remember(state, appState, chatVm, participants, activeUserPubkey, account) {
                    DmClient(chatVm, participants, appState, activeUserPubkey, account, state, null)
                }
                LaunchedEffect(normalizedKey, chatState)
                // The first remaining participant supplies the profile passed to
                // ChatScreenContent; if no one remains, profile is null.
                val firstParticipant = participants.firstOrNull()
                val profile = if (firstParticipant != null) nostrDb.getProfile(firstParticipant) else null
                val ownProfile = if (activeUserPubkey != null) nostrDb.getProfile(activeUserPubkey) else null
                val customEmojis = feedState.customEmojis.collectAsState()
                val recentEmojis = feedState.recentEmojis.collectAsState()
                val showEmojiPicker = remember { mutableStateOf(false) }
                val relayPool = appState.relayPool
                val relaysRepo = appState.profileRepository
                val thumbnails = appState.thumbnails
                val onBackClick: () -> Unit = remember(navController) { { navController.navigateUp() } }
                val onProfileClick: (String) -> Unit = remember(navController) { { route -> navController.navigate(route) } }
                val onNoteClick: (String) -> Unit = remember(navController) { { route -> navController.navigate(route) } }
                // The same first participant as above, but it falls back to an empty string
                // instead of null.
                val chatPubkey = participants.firstOrNull() ?: ""
                val fetchMissingEvents = appState.missingEventFetcher
                val pendingNavigation = appState.navigationState().hasPending()
                val onPubkeyClick: () -> Unit = remember(navController) { { navController.navigateUp() } }
                val commentActions = remember {
                    NoteActions(
                        onNoteBoost = appState.noteBoostHandler,
                        onNoteMute = { appState.muteNote() },
                        onTranslateClick = { appState.translateNote() },
                        onNoteDetailsClick = { appState.openNoteDetails() },
                        onFullscreenToggle = { appState.toggleFullscreen() },
                        onLinkPreviewToggle = { appState.toggleLinkPreview() },
                        onProfilePictureToggle = { showEmojiPicker.value = true },
                    )
                }
                val customEmojiMap = customEmojis.value
                val recentEmojiList = recentEmojis.value
                val onAddClick: () -> Unit = remember { { showEmojiPicker.value = true } }
                val onEmojiClick: (String) -> Unit = remember(appState) { { emoji -> appState.addRecentEmoji(emoji) } }
                // Passed by position, unlike the single-chat call: after chatPubkey come
                // participants, account, fetcher, pending flag, chat callback, actions, emoji data
                // and emoji callbacks.
                ChatScreenContent(
                    chatVm,
                    relayPool,
                    profile,
                    ownProfile,
                    activeUserPubkey,
                    relaysRepo,
                    thumbnails,
                    onBackClick,
                    onProfileClick,
                    onNoteClick,
                    chatPubkey,
                    participants,
                    account,
                    fetchMissingEvents,
                    pendingNavigation,
                    onPubkeyClick,
                    commentActions,
                    customEmojiMap,
                    recentEmojiList,
                    onAddClick,
                    onEmojiClick,
                )
                // Same sheet handling as the single-chat branch.
                if (showEmojiPicker.value) {
                    val savedEmojis = feedState.savedEmojis.collectAsState().value
                    val emojiMap = feedState.customEmojis.collectAsState().value
                    val onAddEmojiPack: (List<String>) -> Unit = remember(appState) { { pack -> appState.addEmojiPack(pack) } }
                    val onDismiss: () -> Unit = remember { { showEmojiPicker.value = false } }
                    val onEmojiPackClick: (String) -> Unit = remember { { _ -> showEmojiPicker.value = false } }
                    AddEmojisSheet(
                        savedEmojis,
                        onAddEmojiPack,
                        onDismiss,
                        emojiMap,
                        onEmojiPackClick,
                    )
                }
            }
        }
    }
}
