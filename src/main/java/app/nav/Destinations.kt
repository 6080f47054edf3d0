package app.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.feed.Analytics
import app.feed.FeedViewModel4
import app.feed.GroupDiscoverViewModel
import app.nostr2.NostrEvent
import app.nostr2.Signer

/*
 * The route contents that AppNavGraph registers, under the names AppNavGraph gives them. Each is a
 * class of this package whose constructors take the same values in the same order (the ones with
 * several forms pick the route by their argument types or trailing number).
 */

/** "splash". */
typealias SplashDestination = OnboardingScreenRoute

/** "auth", "drafts", "search" and "live_stream/...". */
typealias AuthDraftsSearchLiveDestination = RouteComposables

/** "loading", "compose" and "dms". */
typealias LoadingComposeDmsDestination = ComposableRoute

/** "feed". */
typealias FeedDestination = ComposableScreen

/** "safety", "pow_settings", "custom_emojis", "social_graph", "relay_detail/{relayUrl}", "list/...", "lists", "onboarding/existing", "onboarding/watch-only". */
typealias SimpleDestination = NavGraphContent

/** "relays", "blossom_servers" and "profile/edit". */
typealias RelaysBlossomProfileEditDestination = RouteContentFactory

/** "profile/{pubkey}". */
typealias ProfileDestination = LoginScreenComposable

/** "dm/{pubkey}" and "dm/group/{conversationKey}". */
typealias DmConversationDestination = ChatRouteContent

/** "onboarding/suggestions". */
typealias SuggestionsDestination = FeedNavDestination

/** "notifications". */
typealias NotificationsDestination = HomeScreen

/** "group_room/...": the relay group's chat (RelayGroupScreen's mode 0). */
fun GroupDestination(
    viewModel: FeedViewModel4,
    actions: GroupDiscoverViewModel,
    navController: NavHostController,
    signer: Signer?,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    RelayGroupScreen(viewModel, actions, navController, signer).content

/** "group_detail/...": the relay group's info (RelayGroupScreen's mode 1). */
fun GroupDestination(
    viewModel: FeedViewModel4,
    signer: Signer?,
    actions: GroupDiscoverViewModel,
    navController: NavHostController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    RelayGroupScreen(viewModel, signer, actions, navController).content

/** "thread/{eventId}": the event detail screen (RouteScreens' screen 0). */
fun NoteDestination(
    viewModel: FeedViewModel4,
    navController: NavHostController,
    analytics: Analytics,
    groups: GroupDiscoverViewModel,
    replyTarget: MutableState<NostrEvent?>,
    quoteTarget: MutableState<NostrEvent?>,
    bookmarkSheetEventId: MutableState<String?>,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    val screens = RouteScreens(viewModel, navController, analytics, groups, replyTarget, quoteTarget, bookmarkSheetEventId)
    return { entry -> screens(this, entry) }
}

/** "hashtag/{tag}" (1), "hashtag_set/{name}/{tags}" (2) and "article/..." (3). */
fun NoteDestination(
    viewModel: FeedViewModel4,
    navController: NavHostController,
    analytics: Analytics,
    replyTarget: MutableState<NostrEvent?>,
    quoteTarget: MutableState<NostrEvent?>,
    bookmarkSheetEventId: MutableState<String?>,
    groups: GroupDiscoverViewModel,
    screen: Int,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    val screens = RouteScreens(viewModel, navController, analytics, replyTarget, quoteTarget, bookmarkSheetEventId, groups, screen)
    return { entry -> screens(this, entry) }
}

/** "bookmarks" (0) and "bookmark_set/{pubkey}/{dTag}" (1). */
fun BookmarksDestination(
    viewModel: FeedViewModel4,
    navController: NavHostController,
    analytics: Analytics,
    replyTarget: MutableState<NostrEvent?>,
    quoteTarget: MutableState<NostrEvent?>,
    variant: Int,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    val screens = ComposeRouteScreens(viewModel, navController, analytics, replyTarget, quoteTarget, variant)
    return { entry -> screens(this, entry) }
}
