package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.rememberCoroutineScope
import app.feed.Identifiable
import app.nostr2.ActiveSubscription
import app.nostr2.RelaySet
import app.ui2.NoteActions
import app.wallet.ui.FeedContent
import app.wallet.ui.FeedTabAction
import kotlinx.coroutines.flow.StateFlow
import app.feed.FeedTab
import app.feed.FeedType
import app.feed.FeedEffect
import app.feed.FeedViewModel4
import app.nav.ActionDispatcher
import app.nav.DispatchAction
import app.nav.feed
import app.nostr2.NostrEvent
import app.repo.AccountInfo
import de.rtard.wisp.R
import joins.compose.callComposable

/**
 * The home feed ("feed" route), in its plain form: a row of the feed's actions (new post, search,
 * messages, relays, media servers, wallet, lists, drafts, theme, add account, sign out), the saved
 * accounts to switch to and order, the wallet balance when a
 * wallet is set up, and the feed's notes, newest first as the event repository holds them. A note
 * opens its thread; its author opens the profile; reply, repost, quote and "+" react through the
 * callbacks ComposableScreen hands in. The parameters are ComposableScreen's arguments, in its
 * order: callbacks the plain screen has no control for stay unused.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun HomeFeedScreen(
    viewModel: FeedViewModel4,
    isDarkTheme: Boolean,
    onToggleTheme: () -> Any?,
    onNewPost: (() -> Any?)?,
    onReply: (Any?) -> Any?,
    onRelays: () -> Any?,
    onOwnProfile: () -> Any?,
    onProfile: (Any?) -> Any?,
    onMessages: () -> Any?,
    onReact: (Any?, Any?) -> Any?,
    onRepost: (Any?) -> Any?,
    onQuote: (Any?) -> Any?,
    onThread: (Any?) -> Any?,
    onThreadId: (Any?) -> Any?,
    onSearch: () -> Any?,
    accounts: List<*>?,
    onSwitchAccount: (String) -> Unit,
    onLogoutCallback: () -> Any?,
    onMoveAccount: (Any?, Any?) -> Any?,
    onAddAccount: () -> Any?,
    isSpark: Boolean,
    onMediaServers: () -> Any?,
    onWallet: () -> Any?,
    onLists: () -> Any?,
    onDrafts: () -> Any?,
    navAction22: () -> Any?,
    navAction23: () -> Any?,
    navAction24: () -> Any?,
    navAction25: () -> Any?,
    navAction26: () -> Any?,
    navAction27: () -> Any?,
    navAction28: () -> Any?,
    navAction29: () -> Any?,
    chatCallback: (Any?) -> Any?,
    onRelayDetail: (Any?) -> Any?,
    onHashtag: (Any?) -> Any?,
    onHashtagSet: (Any?) -> Any?,
    onArticle: (Any?, Any?, Any?) -> Any?,
    onGroupRoom: (Any?, Any?) -> Any?,
    onLiveStream: (Any?, Any?, Any?) -> Any?,
    groupTask: (Any?, Any?, Any?) -> Any?,
    scrollTrigger: Int,
    onRoute: (Any?) -> Any?,
    hasWallet: Boolean,
    balance: Long?,
    onWalletAction: () -> Any?,
) {
    // The side drawer (PageFetchLambda's settings: navAction22 social graph, 23 safety, 25 console,
    // 26 relay health, 27 keys, 29 interface), opened by the menu button.
    FeedDrawer(
        viewModel, isDarkTheme, onToggleTheme, accounts, onSwitchAccount, onMoveAccount, onAddAccount, onLogoutCallback,
        onOwnProfile, onMessages, onRelays, onSearch, onLists, onDrafts, onMediaServers, onWallet, hasWallet, balance,
        navAction22, navAction23, navAction25, navAction26, navAction27, navAction29, onRoute,
    ) { openDrawer ->
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
            IconButton(onClick = openDrawer) { Icon(Icons.Filled.Menu, contentDescription = "Menu") }
            if (onNewPost != null) TextButton(onClick = { onNewPost() }) { Text("New post") }
            TextButton(onClick = { onSearch() }) { Text("Search") }
            TextButton(onClick = { onMessages() }) { Text("Messages") }
            TextButton(onClick = { onRelays() }) { Text("Relays") }
            TextButton(onClick = { onMediaServers() }) { Text("Media servers") }
            TextButton(onClick = { onWallet() }) { Text("Wallet") }
            TextButton(onClick = { onLists() }) { Text("Lists") }
            TextButton(onClick = { onDrafts() }) { Text("Drafts") }
            // the drawer's settings submenu (AccountRowContent, left out) opens custom_emojis through PageFetchLambda 24
            TextButton(onClick = { navAction24() }) { Text("Custom emojis") }
            // PageFetchLambda 28: the proof-of-work settings (pow_settings), under the drawer's label for them.
            TextButton(onClick = { navAction28() }) { Text(stringResource(R.string.drawer_proof_of_work)) }
            // PageFetchLambda 26: relay health, whose drawer item (Developer tools) shows only in developer mode, which nothing sets.
            TextButton(onClick = { navAction26() }) { Text(stringResource(R.string.title_relay_health)) }
            TextButton(onClick = { onToggleTheme() }) { Text(if (isDarkTheme) "Light theme" else "Dark theme") }
            TextButton(onClick = { onAddAccount() }) { Text("Add account") }
            TextButton(onClick = { onLogoutCallback() }) { Text("Sign out") }
        }
        // The saved accounts (the drawer's switcher): another one becomes the active account; the
        // arrows move one up or down the list.
        val saved = accounts.orEmpty().filterIsInstance<AccountInfo>()
        if (saved.size > 1) {
            Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
                saved.forEach { account ->
                    TextButton(onClick = { if (account.pubkeyHex != viewModel.activePubkey) onSwitchAccount(account.pubkeyHex) }) {
                        Text(account.displayName ?: account.pubkeyHex.take(12))
                    }
                    TextButton(onClick = { onMoveAccount(account.pubkeyHex, -1) }) { Text("↑") }
                    TextButton(onClick = { onMoveAccount(account.pubkeyHex, 1) }) { Text("↓") }
                }
            }
        }
        // The account's interest sets (kind 30015, fetched as the hashtag routes fetch them): a set
        // opens as a feed of its hashtags (onHashtagSet, RouteLinkBuilder 20). The first commit's
        // control for this (InterestSetsContent's "View") has no caller in the tree.
        LaunchedEffect(Unit, remember(viewModel) { FeedEffect(viewModel, null, 0) })
        val interestSets = viewModel.feed.notes.collectAsState().value
        if (interestSets.isNotEmpty()) {
            Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
                interestSets.forEach { set -> TextButton(onClick = { onHashtagSet(set) }) { Text(set.title) } }
            }
        }
        // The feed tabs, with the titles of the first commit's tab title row (FeedTabsContent 1):
        // a tap loads that feed (FeedTabAction; Extended through the feed menu's own action,
        // ActionDispatcher 22, which asks to compute the social graph first when there is no
        // extended network). Refresh is the feed's pull to refresh (DispatchAction 15).
        val controller = viewModel.feedController
        val feedType = mirror(controller.selectedFeed)
        val menuExpanded = remember { mutableStateOf(false) }
        val extendedPrompt = remember { mutableStateOf(false) }
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 8.dp)) {
            for ((tab, title) in listOf(
                FeedTab.FOR_YOU to R.string.tab_for_you, FeedTab.FOLLOWS to R.string.tab_follows,
                FeedTab.EXTENDED_FOLLOWS to R.string.tab_extended, FeedTab.TRENDING to R.string.tab_trending,
            )) {
                val type = FeedType.valueOf(tab.name)
                FilterChip(
                    selected = feedType.value == type,
                    onClick = {
                        extendedPrompt.value = false
                        when (type) {
                            // the first commit's tab actions (FeedTabAction 0 to 2: FOR_YOU, FOLLOWS, TRENDING)
                            FeedType.FOR_YOU -> FeedTabAction(viewModel, menuExpanded, 0).invoke()
                            FeedType.FOLLOWS -> FeedTabAction(viewModel, menuExpanded, 1).invoke()
                            FeedType.TRENDING -> FeedTabAction(viewModel, menuExpanded, 2).invoke()
                            else -> ActionDispatcher(viewModel, menuExpanded, extendedPrompt, 22).invoke()
                        }
                    },
                    label = { Text(stringResource(title)) },
                    modifier = Modifier.padding(end = 4.dp),
                )
            }
            TextButton(onClick = { DispatchAction(viewModel, 15).invoke() }) { Text("Refresh") }
        }
        if (extendedPrompt.value) {
            Text("Compute your social graph to see posts from friends-of-friends", Modifier.padding(horizontal = 16.dp))
        }
        // The wallet's balance comes in millisatoshis.
        if (hasWallet && balance != null) {
            Text("${balance / 1000} sats", Modifier.padding(horizontal = 16.dp))
        }
        // The feed's body: the first commit's FeedContent (its headers, empty states and the
        // pull-to-refresh post list), with the view model's states.
        val explore = viewModel.explore
        val posts = viewModel.eventRepository.feedEvents.collectAsState()
        val users = remember(posts.value) { derivedStateOf<List<Any?>> { posts.value.map { it.pubkey }.distinct() } }
        val noState = remember { mutableStateOf<Any?>(null) }
        // the live streams (NIP-53) the feed's live row shows
        val live = viewModel.liveStreamRepo.liveActivities.collectAsState()
        val liveStreams = remember { derivedStateOf<Any?> { live.value.values.toList() } }
        val noteActions = NoteActions(
            onReply = onReply, onReact = onReact, onRepost = onRepost, onQuote = onQuote, onProfileClick = onProfile,
            onNoteClick = onThread, nip05Repo = null, onHashtagClick = onHashtag, onRelayClick = onRelayDetail,
            onArticleClick = onArticle, onGroupRoom = onGroupRoom, onLiveStreamClick = onLiveStream,
            onAddEmojiSet = null, onRemoveEmojiSet = null, isEmojiSetAdded = null,
        )
        val content = FeedContent(
            viewModel, { onRelayDetail(it) }, mirror(controller.selectedRelay), feedType,
            remember { mutableStateOf<Identifiable>(Identifiable.Empty.INSTANCE) },
            viewModel.favoriteRelays.ids.collectAsState().let { ids -> remember(ids.value) { derivedStateOf { ids.value.toList() } } },
            viewModel.relaySets.sets.collectAsState(), remember { mutableStateOf<RelaySet?>(null) },
            mirror(explore.trendingMode), mirror(explore.trendType), mirror(explore.filterType), { onProfile(it) },
            users, controller.refreshing.collectAsState(), posts, { navAction22() },
            remember { mutableStateOf<ActiveSubscription?>(null) }, viewModel.initLoadingState.collectAsState(),
            controller.filter.collectAsState(), controller.refreshing.collectAsState(), rememberLazyListState(), liveStreams,
            { host, dTag, relayHint -> onLiveStream(host, dTag, relayHint) }, { onThread(it) }, { onHashtag(it) },
            { a, b -> onGroupRoom(a, b) }, { viewModel.toggleFollow(it as String) }, { viewModel.ignoreUser(it as String) },
            { viewModel.removeUserContent(it as String) }, "", noState, noState, emptySet(), noState, {}, noteActions,
            noState, rememberCoroutineScope(), noState, noState, noState, noState, noState, noState,
        )
        Box(Modifier.weight(1f)) { content(PaddingValues(0.dp), currentComposer, 0) }
    }
    }
}

/** A state flow as a MutableState that follows it (FeedContent reads its states as MutableState). */
@Composable
private fun <T> mirror(flow: StateFlow<T>): MutableState<T> {
    val value = flow.collectAsState().value
    val state = remember { mutableStateOf(value) }
    if (state.value != value) state.value = value
    return state
}

/** The call with an explicit composer, as ComposableScreen (decompiled) makes it. */
fun HomeFeedScreen(
    viewModel: FeedViewModel4, isDarkTheme: Boolean, onToggleTheme: () -> Any?, onNewPost: (() -> Any?)?,
    onReply: (Any?) -> Any?, onRelays: () -> Any?, onOwnProfile: () -> Any?, onProfile: (Any?) -> Any?,
    onMessages: () -> Any?, onReact: (Any?, Any?) -> Any?, onRepost: (Any?) -> Any?,
    onQuote: (Any?) -> Any?, onThread: (Any?) -> Any?, onThreadId: (Any?) -> Any?, onSearch: () -> Any?,
    accounts: List<*>?, onSwitchAccount: (String) -> Unit, onLogoutCallback: () -> Any?,
    onMoveAccount: (Any?, Any?) -> Any?, onAddAccount: () -> Any?, isSpark: Boolean,
    onMediaServers: () -> Any?, onWallet: () -> Any?, onLists: () -> Any?, onDrafts: () -> Any?,
    navAction22: () -> Any?, navAction23: () -> Any?, navAction24: () -> Any?, navAction25: () -> Any?,
    navAction26: () -> Any?, navAction27: () -> Any?, navAction28: () -> Any?, navAction29: () -> Any?,
    chatCallback: (Any?) -> Any?, onRelayDetail: (Any?) -> Any?, onHashtag: (Any?) -> Any?,
    onHashtagSet: (Any?) -> Any?, onArticle: (Any?, Any?, Any?) -> Any?, onGroupRoom: (Any?, Any?) -> Any?,
    onLiveStream: (Any?, Any?, Any?) -> Any?, groupTask: (Any?, Any?, Any?) -> Any?, scrollTrigger: Int,
    onRoute: (Any?) -> Any?, hasWallet: Boolean, balance: Long?, onWalletAction: () -> Any?,
    composer: Composer, changed: Int,
) {
    callComposable(composer) {
        HomeFeedScreen(
            viewModel, isDarkTheme, onToggleTheme, onNewPost, onReply, onRelays, onOwnProfile, onProfile, onMessages,
            onReact, onRepost, onQuote, onThread, onThreadId, onSearch, accounts, onSwitchAccount,
            onLogoutCallback, onMoveAccount, onAddAccount, isSpark, onMediaServers, onWallet, onLists, onDrafts, navAction22,
            navAction23, navAction24, navAction25, navAction26, navAction27, navAction28, navAction29,
            chatCallback, onRelayDetail, onHashtag, onHashtagSet, onArticle, onGroupRoom, onLiveStream,
            groupTask, scrollTrigger, onRoute, hasWallet, balance, onWalletAction,
        )
    }
}
