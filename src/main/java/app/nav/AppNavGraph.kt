/*
 * Registers the app's navigation routes on a graph builder when invoked. Each registration hands
 * the builder four things: a route string, a list of route arguments or null, a destination object
 * wrapped with an integer key, and a trailing number. The class holds no logic of its own; its
 * many fields are dependencies that get spread across destination classes. Several of them, such
 * as relayPool, navigator, groupState, threadState, profileState and dmState, are passed to many
 * destinations as the same instances, so those screens share that state. Routes with placeholders
 * first build one argument descriptor per placeholder and then register the route with that list.
 */
package app.nav

import android.content.Context
import android.content.SharedPreferences
import ba.hd_2
import app.nostr.wc_2
import app.feed.Account
import app.feed.AccountViewModel
import app.feed.Analytics
import app.feed.AuthRepository
import app.feed.BackupViewModel
import app.feed.BackupViewModel2
import app.feed.ChatService
import app.feed.DraftsViewModel
import app.feed.FeedViewModel2
import app.feed.FeedViewModel4
import app.feed.GroupDiscoverViewModel
import app.feed.NotifSettings
import app.feed.RelayListViewModel
import app.feed.SignerViewModel
import app.feed.SplashViewModel
import app.feed.TopicOnboardingViewModel
import app.feed.WalletViewModel
import app.nostr2.Signer
import f1.*

/**
 * Builder block passed to NavHost: registers every route of the app with its composable content.
 */
class AppNavGraph(
    val keyManager: Account,
    val session: (String) -> Unit,
    val bootState: SplashViewModel,
    val navigator: androidx.navigation.NavHostController,
    val relayPool: FeedViewModel4,
    val relayStore: FeedViewModel2,
    val blossomStore: BackupViewModel,
    val contacts: Analytics,
    val walletManager: WalletViewModel,
    val loadingState: PendingShare?,
    val initialRoute: String?,
    val loadingHandle: (PendingShare) -> Unit,
    val loadingCallback: be.a_2<*>,
    val isLoggedIn: Boolean,
    val onLoginCallback: be.a_2<*>,
    val onLogoutCallback: be.a_2<*>,
    val themeSettings: GroupDiscoverViewModel,
    val draftStore: f1.y0<Int>,
    val context: Context,
    val onboardingCallback: be.a_2<*>,
    val feedState: f1.y0<Int>,
    val composeState: f1.l2_2<app.repo.AccessLevel?>,
    val threadState: f1.y0<app.nostr2.NostrEvent?>,
    val profileState: f1.y0<app.nostr2.NostrEvent?>,
    val searchState: f1.l2_2<List<app.repo.AccountInfo>>,
    val dmState: f1.y0<String?>,
    val groupState: Signer?,
    val draftRepository: DraftsViewModel,
    val profileEditor: BackupViewModel2,
    val followListState: ChatService,
    val dmRepository: f1.d1_2,
    val contactPicker: SignerViewModel,
    val liveStreamState: f1.y0<String?>,
    val liveStreamRepository: f1.d1_2,
    val liveStreamViewModel: f1.y0<androidx.media3.exoplayer.ExoPlayer?>,
    val relayHintState: f1.y0<Float>,
    val consoleRepository: AccountViewModel,
    val relayHealthRepository: RelayListViewModel,
    val onboardingRepository: AuthRepository,
    val topicRepository: TopicOnboardingViewModel,
    val notificationRepository: NotifSettings,
    val notificationState: f1.y0<Boolean>,
    val preferences: SharedPreferences,
    val extraState: f1.y0<Int>,
) : be.c_2<Any?, Any?> {
    // Destination objects are created fresh inside each call, from the field values the class was
    // constructed with; nothing is cached between calls.
    override fun invoke(o: Any?): Any? {
        // A null or any value that is not an m7.a0_2 fails this cast with an exception, so the
        // caller must pass that builder type.
        val builder = o as m7.a0_2
        // Routes that pass null for the argument list end with 254, and every route that passes an
        // argument list ends with 252; keep that pairing when adding a route. The splash
        // destination gets the same stores as auth plus the session callback and bootState.
        wc_2.a(builder, "splash", null, n1.b_2(-644699943, SplashDestination(keyManager, session, bootState, navigator, relayPool, relayStore, blossomStore, contacts, walletManager), true), 254)
        wc_2.a(builder, "auth", null, n1.b_2(547349200, AuthDraftsSearchLiveDestination(keyManager, navigator, relayPool, relayStore, blossomStore, contacts, walletManager), true), 254)
        // This is the only route given loadingState, initialRoute, loadingHandle and
        // loadingCallback. loadingState and initialRoute are nullable, so this destination
        // receives null whenever the caller has none.
        wc_2.a(builder, "loading", null, n1.b_2(565775953, LoadingComposeDmsDestination(relayPool, loadingState, initialRoute, navigator, loadingHandle, loadingCallback), true), 254)
        wc_2.a(builder, "onboarding/backup-key", null, n1.b_2(584202706, BackupKeyWalletInterfaceDestination(keyManager, 2, navigator), true), 254)
        // SimpleDestination is shared by many routes that differ in the trailing integer. Here it
        // takes 7 and on the next route 8, with the same relayPool and navigator, so that number
        // is the only value telling the two routes apart.
        wc_2.a(builder, "onboarding/existing", null, n1.b_2(602629459, SimpleDestination(relayPool, navigator, 7), true), 254)
        wc_2.a(builder, "onboarding/watch-only", null, n1.b_2(621056212, SimpleDestination(relayPool, navigator, 8), true), 254)
        // The feed destination receives the widest set of fields, including both login and logout
        // callbacks and the onboarding callback. isLoggedIn is a plain Boolean read at this
        // moment, so a later change is only seen when this builder runs again.
        wc_2.a(builder, "feed", null, n1.b_2(639482965, FeedDestination(contacts, navigator, walletManager, relayPool, isLoggedIn, onLoginCallback, session, onLogoutCallback, keyManager, themeSettings, draftStore, relayStore, blossomStore, context, onboardingCallback, feedState, composeState, threadState, profileState, searchState, dmState), true), 254)
        // LoadingComposeDmsDestination is built with three different argument lists, for loading,
        // compose and dms; each route relies on the constructor that matches its list.
        wc_2.a(builder, "compose", null, n1.b_2(657909718, LoadingComposeDmsDestination(contacts, relayPool, groupState, navigator, threadState, profileState), true), 254)
        wc_2.a(builder, "drafts", null, n1.b_2(676336471, AuthDraftsSearchLiveDestination(draftRepository, relayPool, groupState, navigator, contacts, threadState, profileState), true), 254)
        // relays, blossom_servers and profile/edit share one destination class. They differ in the
        // first value (relayStore, blossomStore or profileEditor) and in the trailing 0, 1 or 2.
        wc_2.a(builder, "relays", null, n1.b_2(694763224, RelaysBlossomProfileEditDestination(relayStore, relayPool, navigator, groupState, 0), true), 254)
        wc_2.a(builder, "blossom_servers", null, n1.b_2(-1011320636, RelaysBlossomProfileEditDestination(blossomStore, relayPool, navigator, groupState, 1), true), 254)
        wc_2.a(builder, "wallet", null, n1.b_2(-992893883, BackupKeyWalletInterfaceDestination(walletManager, 0, navigator), true), 254)
        wc_2.a(builder, "profile/edit", null, n1.b_2(-974467130, RelaysBlossomProfileEditDestination(profileEditor, relayPool, navigator, groupState, 2), true), 254)

        // Route arguments default to the string navigation type unless set otherwise below
        val stringType = m7.k0_2.e

        // Each placeholder gets its own builder with its type field set. The descriptor is made
        // from that type, falling back to stringType only if it were null, plus the builder's two
        // other fields as constructed.
        val profilePubkeyBuilder = m7.f_2()
        profilePubkeyBuilder.a = stringType
        // Single-placeholder routes build their list through hd_2.c and multi-placeholder routes
        // through nd.o_2.g. In both cases the descriptor name must equal the text inside the
        // braces of the route, here pubkey in profile/{pubkey}.
        val profileArguments = hd_2.c(
            m7.e_2("pubkey", m7.g_2(profilePubkeyBuilder.a ?: stringType, profilePubkeyBuilder.b, profilePubkeyBuilder.c))
        )
        wc_2.a(builder, "profile/{pubkey}", profileArguments, n1.b_2(-956040377, ProfileDestination(relayPool, navigator, contacts, profileEditor, groupState, followListState, themeSettings, threadState, profileState, dmState), true), 252)
        wc_2.a(builder, "search", null, n1.b_2(-937613624, AuthDraftsSearchLiveDestination(relayPool, navigator, followListState, contacts, threadState, profileState, dmState), true), 254)
        // The same contactPicker instance also goes to the contact_picker route on the next line,
        // so both screens share it.
        wc_2.a(builder, "dms", null, n1.b_2(-919186871, LoadingComposeDmsDestination(dmRepository, relayPool, groupState, contactPicker, themeSettings, navigator), true), 254)
        wc_2.a(builder, "contact_picker", null, n1.b_2(-900760118, ToolDestination(relayPool, contactPicker, navigator, 0), true), 254)

        val dmPubkeyBuilder = m7.f_2()
        dmPubkeyBuilder.a = stringType
        val dmArguments = hd_2.c(
            m7.e_2("pubkey", m7.g_2(dmPubkeyBuilder.a ?: stringType, dmPubkeyBuilder.b, dmPubkeyBuilder.c))
        )
        // dm/{pubkey} and dm/group/{conversationKey} build the same destination class from
        // identical values. They differ only in the trailing 0 or 1 and in the name of their
        // single placeholder.
        wc_2.a(builder, "dm/{pubkey}", dmArguments, n1.b_2(-882333365, DmConversationDestination(relayPool, dmRepository, groupState, navigator, 0), true), 252)

        val conversationKeyBuilder = m7.f_2()
        conversationKeyBuilder.a = stringType
        val groupDmArguments = hd_2.c(
            m7.e_2("conversationKey", m7.g_2(conversationKeyBuilder.a ?: stringType, conversationKeyBuilder.b, conversationKeyBuilder.c))
        )
        wc_2.a(builder, "dm/group/{conversationKey}", groupDmArguments, n1.b_2(-863906612, DmConversationDestination(relayPool, dmRepository, groupState, navigator, 1), true), 252)

        // group_room has two path placeholders and one after the '?'.
        val roomRelayBuilder = m7.f_2()
        roomRelayBuilder.a = stringType
        val roomRelayArgument = m7.e_2("encodedRelay", m7.g_2(roomRelayBuilder.a ?: stringType, roomRelayBuilder.b, roomRelayBuilder.c))
        val roomGroupBuilder = m7.f_2()
        roomGroupBuilder.a = stringType
        val roomGroupArgument = m7.e_2("groupId", m7.g_2(roomGroupBuilder.a ?: stringType, roomGroupBuilder.b, roomGroupBuilder.c))
        val scrollToBuilder = m7.f_2()
        scrollToBuilder.a = stringType
        // Only scrollTo here and relayHint on live_stream set b and c to true, and they are the
        // only arguments that appear after a '?' in their route.
        scrollToBuilder.b = true
        scrollToBuilder.c = true
        val scrollToArgument = m7.e_2("scrollTo", m7.g_2(scrollToBuilder.a ?: stringType, scrollToBuilder.b, scrollToBuilder.c))
        // The list follows the placeholder order of the route: encodedRelay, then groupId, then
        // scrollTo.
        val groupRoomArguments = nd.o_2.g(roomRelayArgument, roomGroupArgument, scrollToArgument)
        wc_2.a(builder, "group_room/{encodedRelay}/{groupId}?scrollTo={scrollTo}", groupRoomArguments, n1.b_2(-845479859, GroupDestination(relayPool, themeSettings, navigator, groupState), true), 252)

        val detailRelayBuilder = m7.f_2()
        detailRelayBuilder.a = stringType
        val detailRelayArgument = m7.e_2("encodedRelay", m7.g_2(detailRelayBuilder.a ?: stringType, detailRelayBuilder.b, detailRelayBuilder.c))
        val detailGroupBuilder = m7.f_2()
        detailGroupBuilder.a = stringType
        val detailGroupArgument = m7.e_2("groupId", m7.g_2(detailGroupBuilder.a ?: stringType, detailGroupBuilder.b, detailGroupBuilder.c))
        val groupDetailArguments = nd.o_2.g(detailRelayArgument, detailGroupArgument)
        // group_detail reuses the encodedRelay and groupId names from freshly made builders but
        // has no scrollTo. GroupDestination gets the same four values as on group_room, in a
        // different order.
        wc_2.a(builder, "group_detail/{encodedRelay}/{groupId}", groupDetailArguments, n1.b_2(-440091293, GroupDestination(relayPool, groupState, themeSettings, navigator), true), 252)

        val eventIdBuilder = m7.f_2()
        eventIdBuilder.a = stringType
        val threadArguments = hd_2.c(
            m7.e_2("eventId", m7.g_2(eventIdBuilder.a ?: stringType, eventIdBuilder.b, eventIdBuilder.c))
        )
        // The thread route builds NoteDestination without a trailing integer. hashtag, hashtag_set
        // and article pass 1, 2 and 3 and move themeSettings after dmState.
        wc_2.a(builder, "thread/{eventId}", threadArguments, n1.b_2(-421664540, NoteDestination(relayPool, navigator, contacts, themeSettings, threadState, profileState, dmState), true), 252)

        val tagBuilder = m7.f_2()
        tagBuilder.a = stringType
        val hashtagArguments = hd_2.c(
            m7.e_2("tag", m7.g_2(tagBuilder.a ?: stringType, tagBuilder.b, tagBuilder.c))
        )
        wc_2.a(builder, "hashtag/{tag}", hashtagArguments, n1.b_2(-403237787, NoteDestination(relayPool, navigator, contacts, threadState, profileState, dmState, themeSettings, 1), true), 252)

        val setNameBuilder = m7.f_2()
        setNameBuilder.a = stringType
        val setNameArgument = m7.e_2("name", m7.g_2(setNameBuilder.a ?: stringType, setNameBuilder.b, setNameBuilder.c))
        val setTagsBuilder = m7.f_2()
        setTagsBuilder.a = stringType
        val setTagsArgument = m7.e_2("tags", m7.g_2(setTagsBuilder.a ?: stringType, setTagsBuilder.b, setTagsBuilder.c))
        val hashtagSetArguments = nd.o_2.g(setNameArgument, setTagsArgument)
        // name and tags are separate path segments, so each fills one segment of
        // hashtag_set/{name}/{tags}.
        wc_2.a(builder, "hashtag_set/{name}/{tags}", hashtagSetArguments, n1.b_2(-384811034, NoteDestination(relayPool, navigator, contacts, threadState, profileState, dmState, themeSettings, 2), true), 252)

        val kindBuilder = m7.f_2()
        // kind is the only argument typed with m7.k0_2.b rather than stringType; author and dTag
        // below stay string-typed like every other placeholder.
        kindBuilder.a = m7.k0_2.b
        val kindArgument = m7.e_2("kind", m7.g_2(kindBuilder.a ?: stringType, kindBuilder.b, kindBuilder.c))
        val authorBuilder = m7.f_2()
        authorBuilder.a = stringType
        val authorArgument = m7.e_2("author", m7.g_2(authorBuilder.a ?: stringType, authorBuilder.b, authorBuilder.c))
        val articleTagBuilder = m7.f_2()
        articleTagBuilder.a = stringType
        val articleTagArgument = m7.e_2("dTag", m7.g_2(articleTagBuilder.a ?: stringType, articleTagBuilder.b, articleTagBuilder.c))
        val articleArguments = nd.o_2.g(kindArgument, authorArgument, articleTagArgument)
        // The list order kind, author, dTag matches the three segments of the route.
        wc_2.a(builder, "article/{kind}/{author}/{dTag}", articleArguments, n1.b_2(-366384281, NoteDestination(relayPool, navigator, contacts, threadState, profileState, dmState, themeSettings, 3), true), 252)

        val hostPubkeyBuilder = m7.f_2()
        hostPubkeyBuilder.a = stringType
        val hostPubkeyArgument = m7.e_2("hostPubkey", m7.g_2(hostPubkeyBuilder.a ?: stringType, hostPubkeyBuilder.b, hostPubkeyBuilder.c))
        val streamTagBuilder = m7.f_2()
        streamTagBuilder.a = stringType
        val streamTagArgument = m7.e_2("dTag", m7.g_2(streamTagBuilder.a ?: stringType, streamTagBuilder.b, streamTagBuilder.c))
        val relayHintBuilder = m7.f_2()
        relayHintBuilder.a = stringType
        // relayHint gets the same b and c settings as scrollTo, being the other argument placed
        // after a '?'.
        relayHintBuilder.b = true
        relayHintBuilder.c = true
        val relayHintArgument = m7.e_2("relayHint", m7.g_2(relayHintBuilder.a ?: stringType, relayHintBuilder.b, relayHintBuilder.c))
        val liveStreamArguments = nd.o_2.g(hostPubkeyArgument, streamTagArgument, relayHintArgument)
        // This is the only route given liveStreamState, liveStreamRepository, the nullable
        // ExoPlayer holder and relayHintState. Any screen that needs the same player state would
        // need these instances too.
        wc_2.a(builder, "live_stream/{hostPubkey}/{dTag}?relayHint={relayHint}", liveStreamArguments, n1.b_2(-347957528, AuthDraftsSearchLiveDestination(relayPool, navigator, groupState, liveStreamState, liveStreamRepository, liveStreamViewModel, relayHintState), true), 252)

        // safety, pow_settings, custom_emojis and social_graph differ only in the trailing 0, 1, 2
        // and 3, all with the same relayPool and navigator.
        wc_2.a(builder, "safety", null, n1.b_2(-329530775, SimpleDestination(relayPool, navigator, 0), true), 254)
        wc_2.a(builder, "pow_settings", null, n1.b_2(-311104022, SimpleDestination(relayPool, navigator, 1), true), 254)
        // interface_settings receives the same onboardingCallback instance that the feed route
        // gets.
        wc_2.a(builder, "interface_settings", null, n1.b_2(-292677269, BackupKeyWalletInterfaceDestination(navigator, onboardingCallback), true), 254)
        wc_2.a(builder, "custom_emojis", null, n1.b_2(-274250516, SimpleDestination(relayPool, navigator, 2), true), 254)
        // console and relay_health pass their repository first with a trailing 1 or 2.
        // contact_picker uses 0, onboarding/topics uses 4, and keys uses a three-value form with
        // no integer.
        wc_2.a(builder, "console", null, n1.b_2(131138050, ToolDestination(consoleRepository, relayPool, navigator, 1), true), 254)
        wc_2.a(builder, "relay_health", null, n1.b_2(149564803, ToolDestination(relayHealthRepository, relayPool, navigator, 2), true), 254)
        wc_2.a(builder, "social_graph", null, n1.b_2(167991556, SimpleDestination(relayPool, navigator, 3), true), 254)

        val relayUrlBuilder = m7.f_2()
        relayUrlBuilder.a = stringType
        val relayDetailArguments = hd_2.c(
            m7.e_2("relayUrl", m7.g_2(relayUrlBuilder.a ?: stringType, relayUrlBuilder.b, relayUrlBuilder.c))
        )
        // relay_detail is a SimpleDestination with the trailing 4; its only input beyond relayPool
        // and navigator is the relayUrl placeholder.
        wc_2.a(builder, "relay_detail/{relayUrl}", relayDetailArguments, n1.b_2(186418309, SimpleDestination(relayPool, navigator, 4), true), 252)
        wc_2.a(builder, "keys", null, n1.b_2(204845062, ToolDestination(keyManager, navigator, relayPool), true), 254)

        val listPubkeyBuilder = m7.f_2()
        listPubkeyBuilder.a = stringType
        val listPubkeyArgument = m7.e_2("pubkey", m7.g_2(listPubkeyBuilder.a ?: stringType, listPubkeyBuilder.b, listPubkeyBuilder.c))
        val listTagBuilder = m7.f_2()
        listTagBuilder.a = stringType
        val listTagArgument = m7.e_2("dTag", m7.g_2(listTagBuilder.a ?: stringType, listTagBuilder.b, listTagBuilder.c))
        val listArguments = nd.o_2.g(listPubkeyArgument, listTagArgument)
        // list/{pubkey}/{dTag} and lists use SimpleDestination with 5 and 6.
        wc_2.a(builder, "list/{pubkey}/{dTag}", listArguments, n1.b_2(223271815, SimpleDestination(relayPool, navigator, 5), true), 252)
        wc_2.a(builder, "lists", null, n1.b_2(241698568, SimpleDestination(relayPool, navigator, 6), true), 254)
        // bookmarks and bookmark_set build the same class from the same values, told apart by the
        // trailing 0 or 1.
        wc_2.a(builder, "bookmarks", null, n1.b_2(260125321, BookmarksDestination(relayPool, navigator, contacts, threadState, profileState, 0), true), 254)

        val bookmarkPubkeyBuilder = m7.f_2()
        bookmarkPubkeyBuilder.a = stringType
        val bookmarkPubkeyArgument = m7.e_2("pubkey", m7.g_2(bookmarkPubkeyBuilder.a ?: stringType, bookmarkPubkeyBuilder.b, bookmarkPubkeyBuilder.c))
        val bookmarkTagBuilder = m7.f_2()
        bookmarkTagBuilder.a = stringType
        val bookmarkTagArgument = m7.e_2("dTag", m7.g_2(bookmarkTagBuilder.a ?: stringType, bookmarkTagBuilder.b, bookmarkTagBuilder.c))
        val bookmarkSetArguments = nd.o_2.g(bookmarkPubkeyArgument, bookmarkTagArgument)
        wc_2.a(builder, "bookmark_set/{pubkey}/{dTag}", bookmarkSetArguments, n1.b_2(278552074, BookmarksDestination(relayPool, navigator, contacts, threadState, profileState, 1), true), 252)

        // onboarding/profile and onboarding/suggestions both receive the same onboardingRepository
        // instance. topicRepository is shared between onboarding/topics and onboarding/first-post.
        wc_2.a(builder, "onboarding/profile", null, n1.b_2(296978827, OnboardingPostDestination(keyManager, navigator, onboardingRepository, relayPool, groupState, 0), true), 254)
        wc_2.a(builder, "onboarding/suggestions", null, n1.b_2(702367393, SuggestionsDestination(onboardingRepository, relayPool, relayStore, blossomStore, contacts, walletManager, groupState, navigator), true), 254)
        wc_2.a(builder, "onboarding/topics", null, n1.b_2(720794146, ToolDestination(topicRepository, relayPool, navigator, 4), true), 254)
        wc_2.a(builder, "onboarding/first-post", null, n1.b_2(739220899, OnboardingPostDestination(relayPool, contacts, groupState, navigator, topicRepository), true), 254)
        // notifications is the only route given notificationRepository, notificationState,
        // preferences and extraState. Like feed, it also receives context and the shared thread,
        // profile and DM state.
        wc_2.a(builder, "notifications", null, n1.b_2(757647652, NotificationsDestination(relayPool, dmRepository, notificationRepository, navigator, notificationState, preferences, groupState, contacts, context, themeSettings, extraState, threadState, profileState, dmState), true), 254)
        // The result is a fixed value, md.z_2.a. All the registrations take effect on builder, so
        // the return value carries nothing about them.
        return md.z_2.a
    }
}
