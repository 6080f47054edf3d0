/*
 * Builds the screen body for a feed: a full-size column, padded by the incoming padding, with a
 * header row on top and a box below. The header depends on feedType and related values. It shows a
 * relay detail card, a relay status indicator or trending action buttons. The box shows a user
 * list, an empty-state message, or the post list inside a refresh wrapper. Each click handler is
 * read back with composer.M() and reused, and it is rebuilt only when its change check is true or
 * it equals the f1.l_2.a sentinel. Every a0() node call is paired with a later p(true), and every
 * W(key) call with a p(false), in matching nested order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.wallet.ui

import app.base.FeedTitles
import app.feed.ChatRole
import app.feed.FeedSource
import app.feed.FeedType
import app.feed.FeedViewModel4
import app.feed.Identifiable
import app.feed.LoadFinished
import app.feed.LoadState
import app.feed.PostFilter
import app.feed.TrendingSort
import app.nav.DispatchAction
import app.nav.ScreenUtils
import app.nostr2.ActiveSubscription
import app.nostr2.RelaySet
import app.ui.LoadingSkeleton
import app.ui.RelayActionButtons
import app.ui.RelayDetailCard
import app.ui.RelayListContent
import app.ui.RelayStatusBar
import app.ui.RelayStatusIndicator
import app.ui2.ComposeHelpers
import app.ui2.NoteActions
import app.ui2.StateUpdateAction
import app.ui2.WrapperAction
import f1.*
import b1.s

/**
 * The state-holder fields (f1.y0, f1.l2_2) are read through .value on every invoke that runs the
 * body, so new values show up at the next invoke. Most fields are not read here but are passed
 * unchanged into FeedListContent at the end. The class is itself a three-argument function taking
 * padding, composer and a changed bitmask, which lets a caller hand it over as a content block.
 */
class FeedContent(
    val viewModel: FeedViewModel4,
    val onRefresh: (Any?) -> Unit,
    val searchQuery: f1.y0<String?>,
    val feedType: f1.y0<FeedType>,
    val feedState: f1.l2_2<Identifiable>,
    val listMembers: f1.l2_2<List<String>>,
    val mutedUserIds: f1.l2_2<List<String>>,
    val pollPost: f1.y0<RelaySet?>,
    val trendingFilter: f1.y0<ChatRole>,
    val trendingSort: f1.y0<TrendingSort>,
    val feedSource: f1.y0<FeedSource>,
    val onUserClick: (Any?) -> Unit,
    val userList: f1.l2_2<List<Any?>>,
    val isLoading: f1.l2_2<Boolean>,
    val posts: f1.l2_2<List<Any>>,
    val onRetry: () -> Unit,
    val selectedList: f1.y0<ActiveSubscription?>,
    val loadState: f1.l2_2<LoadState>,
    val postFilter: f1.l2_2<PostFilter>,
    val isRefreshing: f1.l2_2<Boolean>,
    val feedStyle: h0.x_2,
    val itemContent: f1.l2_2<Any?>,
    val footerContent: (Any?, Any?, Any?) -> Unit,
    val onPostClick: (Any?) -> Unit,
    val onSearch: (Any?) -> Unit,
    val listActions: (Any?, Any?) -> Unit,
    val onFollow: (Any?) -> Unit,
    val onMute: (Any?) -> Unit,
    val onBlock: (Any?) -> Unit,
    val currentQuery: String,
    val selectedPoll: f1.y0<Any?>,
    val pollState: f1.l2_2<Any?>,
    val expandedIds: Set<String>,
    val seenIds: f1.l2_2<Any?>,
    val onLoadMore: (Any?) -> Unit,
    val socialGraph: NoteActions,
    val pagingState: f1.l2_2<Any?>,
    val scrollState: ne.a0_2,
    val userFilter: f1.y0<Any?>,
    val sortState: f1.y0<Any?>,
    val dateFilter: f1.y0<Any?>,
    val mediaFilter: f1.y0<Any?>,
    val listState: f1.l2_2<Any?>,
    val emptyState: f1.l2_2<Any?>,
) : (g0.b1_2, f1.p_2, Int) -> Unit {

    // changed2 starts as the caller's bitmask and gains bits for padding. It then decides whether
    // the whole body runs or only composer.Q() is called.
    override fun invoke(padding: g0.b1_2, composer: f1.p_2, changed: Int) {
        var changed2 = changed
        // When neither bit of 6 is set in changed, composer.f(padding) is asked, and 4 is ORed in
        // for true or 2 for false. For example, changed = 0 and f returning true gives changed2 =
        // 4.
        if ((changed and 6) == 0) {
            changed2 = changed or (if (composer.f(padding)) 4 else 2)
        }
        // The body is skipped only when changed2 masked by 19 equals exactly 18 and composer.C()
        // is true. With changed = 16 and f(padding) false, changed2 = 18 and 18 and 19 = 18, so
        // C() decides. With changed2 = 4, 4 and 19 = 0, so the body runs.
        if ((changed2 and 19) != 18 || !composer.C()) {
            // The same combined modifier is reused below for the outer box, the centred
            // empty-state box and the refresh wrapper, so all three share one modifier.
            val combined: r1.q_2 = androidx.compose.foundation.layout.d_2.c // Modifier.fillMaxSize()
            // Only the outer column gets the padding. Everything nested inside sits within that
            // padded area.
            val columnModifier = androidx.compose.foundation.layout.a_2.m(combined, padding)
            val columnArrangement = g0.i_2.c
            val horizontalAlignment = r1.b_2.n
            // The measure policy is built from the column arrangement and the r1.b_2.n alignment.
            // It is passed to f1.d_2.Y together with the q2.j_2.f setter.
            val columnPolicy = g0.q_2.a(columnArrangement, horizontalAlignment, composer, 0)
            // composer.P and composer.m() are read before a0() runs, so the values applied to the
            // new node are the ones current at this point.
            val columnCompositeKeyHash = composer.P
            val columnCompositionContext = composer.m()
            val columnModifierWithNode = r1.a_2.c(composer, columnModifier)

            val columnComposeUiNodeConstructor = q2.j_2.b
            // After a0(), the branch on composer.O either calls l with the node constructor or
            // calls j0(). Exactly one of the two runs on each pass.
            composer.a0()
            if (composer.O) {
                composer.l(columnComposeUiNodeConstructor)
            } else {
                composer.j0()
            }

            val columnComposeUiSetMeasurePolicy = q2.j_2.f
            // The four setters are applied in a fixed order: measure policy, composition context,
            // key hash (conditional) and modifier. The same setter values are reused for every
            // node emitted later in this method.
            f1.d_2.Y(columnComposeUiSetMeasurePolicy, composer, columnPolicy)
            val columnComposeUiSetCompositionLocal = q2.j_2.e
            f1.d_2.Y(columnComposeUiSetCompositionLocal, composer, columnCompositionContext)
            val columnComposeUiSetCompositeKeyHash = q2.j_2.g
            // The key hash is handed to ComposeHelpers.emitTwoCalls only when composer.O is true
            // or composer.M() differs from the hash read above. An equal stored value leaves it
            // untouched.
            if (composer.O || composer.M() != columnCompositeKeyHash) {
                ComposeHelpers.emitTwoCalls(columnCompositeKeyHash, composer, columnCompositeKeyHash, columnComposeUiSetCompositeKeyHash)
            }
            val columnComposeUiSetModifier = q2.j_2.d
            f1.d_2.Y(columnComposeUiSetModifier, composer, columnModifierWithNode)

            // Header above the feed: relay details, relay status or trending controls
            composer.W(393027403)
            // emptyValue is the sentinel that every handler block compares against by identity
            // (===). A composer.M() result identical to it means no handler is stored yet, so one
            // is built and passed to composer.g0.
            val emptyValue = f1.l_2.a
            // The relay detail card needs both a RELAY feed and a non-null searchQuery. A RELAY
            // feed with a null query falls to the status indicator check below instead.
            if (feedType.value == FeedType.RELAY && searchQuery.value != null) {
                val relayUrl = searchQuery.value!!
                val relayInfoBuilder = viewModel.retryPolicy
                val relayInfo = feedState.value
                // currentRelayValid is an exact string match of the query against listMembers. Any
                // difference in spelling, such as a trailing slash or letter case, gives false.
                val currentRelayValid = listMembers.value.contains(searchQuery.value!!)
                val mutedUserIdsList = mutedUserIds.value

                composer.W(393039568)
                // Boolean or is not short-circuit, so composer.f is called for both onRefresh and
                // searchQuery on every pass, even when the first already returned true.
                val followChanged = composer.f(onRefresh) or composer.f(searchQuery)
                var followAction = composer.M()
                // A new StateUpdateAction with selector 3 is stored only on change or when the
                // sentinel is seen. Otherwise the earlier object is reused, so RelayDetailCard
                // receives the same instance across passes.
                if (followChanged || followAction === emptyValue) {
                    followAction = StateUpdateAction(onRefresh, searchQuery as f1.y0<Any?>, 3)
                    composer.g0(followAction)
                }
                // The cast is checked at run time against the function interface. An object stored
                // in this slot that is not a () -> Unit would throw ClassCastException here.
                val followActionCallback = followAction as () -> Unit

                // changedInGroup takes viewModel with its own key. Its result is ORed with
                // composer.f(searchQuery), so both checks always run.
                val backChanged = ScreenUtils.changedInGroup(composer, false, 393041984, viewModel) or composer.f(searchQuery)
                var backAction0 = composer.M()
                if (backChanged || backAction0 === emptyValue) {
                    backAction0 = FeedTabAction(viewModel, searchQuery, 3)
                    composer.g0(backAction0)
                }
                val backActionCallback0 = backAction0 as () -> Unit

                val pollChanged0 = ScreenUtils.changedInGroup(composer, false, 393044872, viewModel) or composer.f(searchQuery)
                var pollAction0 = composer.M()
                if (pollChanged0 || pollAction0 === emptyValue) {
                    // This block and the next both build a ListActionHandler on viewModel and
                    // searchQuery. They differ only in the last argument (3 versus 4) and are kept
                    // in separate slots, so each keeps its own instance.
                    pollAction0 = ListActionHandler(viewModel, searchQuery, 3)
                    composer.g0(pollAction0)
                }
                val pollActionCallback0 = pollAction0 as (Any?) -> Unit

                val pollChanged1 = ScreenUtils.changedInGroup(composer, false, 393048048, viewModel) or composer.f(searchQuery)
                var pollAction1 = composer.M()
                if (pollChanged1 || pollAction1 === emptyValue) {
                    pollAction1 = ListActionHandler(viewModel, searchQuery, 4)
                    composer.g0(pollAction1)
                }
                val pollActionCallback1 = pollAction1 as (Any?) -> Unit
                // This p(false) pairs with W(393039568) and is placed before the card call. As a
                // result, the card is emitted outside that inner group.
                composer.p(false)
                // The two ListActionHandler callbacks share the type (Any?) -> Unit. Swapping them
                // here would still type-check, so their order must follow RelayDetailCard's
                // parameters.
                RelayDetailCard(relayUrl, relayInfoBuilder, relayInfo, currentRelayValid, mutedUserIdsList, followActionCallback, backActionCallback0, pollActionCallback0, pollActionCallback1, composer, 0)
            }

            // feedType is read through ScreenUtils.readStateInGroup here rather than .value. As
            // long as values do not change during one pass, at most one of the three header rows
            // appears. The first needs a non-null query, this one a null query plus pollPost, and
            // the last TRENDING.
            if (ScreenUtils.readStateInGroup(composer, false, 393051790, feedType) == FeedType.RELAY && pollPost.value != null && searchQuery.value == null) {
                val pollData = pollPost.value!!
                val relayInfo = feedState.value
                RelayStatusIndicator(pollData, relayInfo, composer, 0)
            }

            // The trending buttons appear for every TRENDING feed, including the USERS source that
            // the box below shows as a user list.
            if (ScreenUtils.readStateInGroup(composer, false, 393060605, feedType) == FeedType.TRENDING) {
                val filterState = trendingFilter.value
                val sortState = trendingSort.value
                val listState = feedSource.value
                composer.W(393068049)
                // The first trending handler is checked with composer.h(viewModel), and the next
                // two with ScreenUtils.changedInGroup. A change to viewModel rebuilds all three
                // ActionHandler objects.
                val sortChanged1 = composer.h(viewModel)
                var sortAction1 = composer.M()
                if (sortChanged1 || sortAction1 === emptyValue) {
                    sortAction1 = ActionHandler(viewModel, 3)
                    composer.g0(sortAction1)
                }
                val sortActionCallback1 = sortAction1 as (Any?) -> Unit

                val sortChanged2 = ScreenUtils.changedInGroup(composer, false, 393070516, viewModel)
                var sortAction2 = composer.M()
                if (sortChanged2 || sortAction2 === emptyValue) {
                    sortAction2 = ActionHandler(viewModel, 4)
                    composer.g0(sortAction2)
                }
                val sortActionCallback2 = sortAction2 as (Any?) -> Unit

                val listChanged1 = ScreenUtils.changedInGroup(composer, false, 393072911, viewModel)
                var listAction1 = composer.M()
                if (listChanged1 || listAction1 === emptyValue) {
                    listAction1 = ActionHandler(viewModel, 0)
                    composer.g0(listAction1)
                }
                val listActionCallback1 = listAction1 as (Any?) -> Unit
                composer.p(false)
                // RelayActionButtons gets the current filter, sort and source values, then the
                // three ActionHandler callbacks with selectors 3, 4 and 0, in that order.
                RelayActionButtons(filterState, sortState, listState, sortActionCallback1, sortActionCallback2, listActionCallback1, composer, 0)
            }
            // This p(false) pairs with W(393027403) opened before the header, and closes the
            // header section before the box starts.
            composer.p(false)

            val boxAlignment = r1.b_2.a
            // The box policy is built from r1.b_2.a with false as the second argument. It is
            // applied through the same setter sequence as the column.
            val boxPolicy = g0.n_2.e(boxAlignment, false)
            val boxCompositeKeyHash = composer.P
            val boxCompositionContext = composer.m()
            val boxModifier = r1.a_2.c(composer, combined)

            // The box node uses the same constructor value as the column. Only the policy,
            // context, hash and modifier differ.
            composer.a0()
            if (composer.O) {
                composer.l(columnComposeUiNodeConstructor)
            } else {
                composer.j0()
            }

            f1.d_2.Y(columnComposeUiSetMeasurePolicy, composer, boxPolicy)
            f1.d_2.Y(columnComposeUiSetCompositionLocal, composer, boxCompositionContext)
            if (composer.O || composer.M() != boxCompositeKeyHash) {
                ComposeHelpers.emitTwoCalls(boxCompositeKeyHash, composer, boxCompositeKeyHash, columnComposeUiSetCompositeKeyHash)
            }
            f1.d_2.Y(columnComposeUiSetModifier, composer, boxModifier)

            // A TRENDING feed with the USERS source shows RelayListContent instead of posts. Every
            // other case goes through the posts check below.
            if (feedType.value == FeedType.TRENDING && feedSource.value == FeedSource.USERS) {
                composer.W(-1959079608)
                // The names are as they stand: topic holds userList.value and relayInfo holds
                // isLoading.value. They are passed positionally to RelayListContent.
                val topic = userList.value
                val relayInfo = isLoading.value
                val feedContentState = feedState.value
                val friendsData = viewModel.contactStore

                // This W(-1725752917) sits inside W(-1959079608). The first is paired with the
                // p(false) before RelayListContent and the outer one with the p(false) after it.
                composer.W(-1725752917)
                val topicChanged = composer.h(viewModel)
                var topicAction = composer.M()
                if (topicChanged || topicAction === emptyValue) {
                    topicAction = ActionHandler(viewModel, 1)
                    composer.g0(topicAction)
                }
                val topicActionCallback = topicAction as (Any?) -> Unit

                val topicChanged2 = ScreenUtils.changedInGroup(composer, false, -1725750680, viewModel)
                var topicAction2 = composer.M()
                if (topicChanged2 || topicAction2 === emptyValue) {
                    topicAction2 = ActionHandler(viewModel, 2)
                    composer.g0(topicAction2)
                }
                val topicActionCallback2 = topicAction2 as (Any?) -> Unit

                val topicChanged3 = ScreenUtils.changedInGroup(composer, false, -1725748642, viewModel)
                var topicAction3 = composer.M()
                if (topicChanged3 || topicAction3 === emptyValue) {
                    // DispatchAction with selector 12 is cast to a no-argument callback, unlike
                    // the two ActionHandler objects before it, which take one argument.
                    topicAction3 = DispatchAction(viewModel, 12)
                    composer.g0(topicAction3)
                }
                val topicActionCallback3 = topicAction3 as () -> Unit
                composer.p(false)
                // onUserClick is passed straight from the field without a stored wrapper, so its
                // identity is whatever the caller supplied.
                RelayListContent(topic, relayInfo, feedContentState, friendsData, onUserClick, topicActionCallback, topicActionCallback2, topicActionCallback3, composer, 0)
                composer.p(false)
            } else {
                // The empty-state path is chosen by posts alone. Even while loading, an empty list
                // goes here, and the loading skeleton is only one of the inner cases.
                if (posts.value.isEmpty()) {
                    // Centered empty-state message, depending on the feed type and filters
                    composer.W(-1958348690)
                    val contentCenter = r1.b_2.e
                    // The centred box uses r1.b_2.e for alignment and the shared combined
                    // modifier. Each message below is placed inside it.
                    val contentCenterPolicy = g0.n_2.e(contentCenter, false)
                    val contentCenterCompositeKeyHash = composer.P
                    val contentCenterCompositionContext = composer.m()
                    val contentCenterModifier = r1.a_2.c(composer, combined)

                    composer.a0()
                    if (composer.O) {
                        composer.l(columnComposeUiNodeConstructor)
                    } else {
                        composer.j0()
                    }

                    f1.d_2.Y(columnComposeUiSetMeasurePolicy, composer, contentCenterPolicy)
                    f1.d_2.Y(columnComposeUiSetCompositionLocal, composer, contentCenterCompositionContext)
                    if (composer.O || composer.M() != contentCenterCompositeKeyHash) {
                        ComposeHelpers.emitTwoCalls(contentCenterCompositeKeyHash, composer, contentCenterCompositeKeyHash, columnComposeUiSetCompositeKeyHash)
                    }
                    f1.d_2.Y(columnComposeUiSetModifier, composer, contentCenterModifier)

                    // contactStore.pubkeys() is called on every pass through this branch. An empty
                    // result on a FOLLOWS feed shows the follow prompt before any other check.
                    if (feedType.value == FeedType.FOLLOWS && viewModel.contactStore.pubkeys().isEmpty()) {
                        composer.W(-1132917658)
                        val onClick = (composer.k(b1.z2_2.a) as b1.x2_2).s
                        b1.ue_2.b(
                            "Follow some people to see their posts here",
                            null,
                            onClick,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            131066
                        )
                        composer.p(false)
                    } else {
                        // This branch is taken when extendedNetworkStore.pending.value is null on
                        // an EXTENDED_FOLLOWS feed. It shows a message, then g0.b_2.b, then a
                        // button wired to onRetry.
                        if (feedType.value == FeedType.EXTENDED_FOLLOWS && viewModel.extendedNetworkStore.pending.value == null) {
                            composer.W(-1132497205)

                            val columnArrangement = g0.i_2.c
                            val bottomAlignment = r1.b_2.p
                            // This inner column uses r1.b_2.p alignment with 48 as the last
                            // argument. Its modifier is the plain r1.n_2.a value rather than
                            // combined.
                            val columnPolicy = g0.q_2.a(columnArrangement, bottomAlignment, composer, 48)
                            val columnCompositeKeyHash = composer.P
                            val columnCompositionContext = composer.m()
                            val columnModifier = r1.n_2.a
                            val columnModifierWithNode = r1.a_2.c(composer, columnModifier)

                            composer.a0()
                            if (composer.O) {
                                composer.l(columnComposeUiNodeConstructor)
                            } else {
                                composer.j0()
                            }

                            f1.d_2.Y(columnComposeUiSetMeasurePolicy, composer, columnPolicy)
                            f1.d_2.Y(columnComposeUiSetCompositionLocal, composer, columnCompositionContext)
                            if (composer.O || composer.M() != columnCompositeKeyHash) {
                                ComposeHelpers.emitTwoCalls(columnCompositeKeyHash, composer, columnCompositeKeyHash, columnComposeUiSetCompositeKeyHash)
                            }
                            f1.d_2.Y(columnComposeUiSetModifier, composer, columnModifierWithNode)

                            val textHolder = k3.i_2(3)
                            val bodyColor = (composer.k(b1.z2_2.a) as b1.x2_2).s
                            b1.ue_2.b(
                                "Compute your social graph to see posts from friends-of-friends",
                                null,
                                bodyColor,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                textHolder,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                6,
                                0,
                                130554
                            )
                            g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(columnModifier, 12))

                            composer.W(-1721757026)
                            // dateFilterState is simply onRetry. The WrapperAction with selector 9
                            // around it is rebuilt whenever composer.f reports a different
                            // onRetry, so a new lambda from the caller gives a new wrapper.
                            val dateFilterState = onRetry
                            val dateFilterState2 = composer.f(dateFilterState)
                            var dateFilterState3 = composer.M()
                            if (dateFilterState2 || dateFilterState3 === emptyValue) {
                                dateFilterState3 = WrapperAction(dateFilterState, 9)
                                composer.g0(dateFilterState3)
                            }
                            composer.p(false)
                            b1.b8_2.d(
                                dateFilterState3 as () -> Unit,
                                null,
                                false,
                                null,
                                null,
                                null,
                                null,
                                null,
                                OptionKeys.optionKey24,
                                composer,
                                805306368,
                                510
                            )
                            // p(true) pairs with the a0() of this inner column, and the following
                            // p(false) with W(-1132497205).
                            composer.p(true)
                            composer.p(false)
                        } else {
                            // A LIST feed with nothing selected shows the selection prompt, and
                            // the more detailed list checks are never reached.
                            if (feedType.value == FeedType.LIST && selectedList.value == null) {
                                composer.W(-1131505546)
                                val onClick = (composer.k(b1.z2_2.a) as b1.x2_2).s
                                b1.ue_2.b("Select a list to see posts", null, onClick, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066)
                                composer.p(false)
                            } else {
                                // Reaching the else of this test needs a LIST feed with a non-null
                                // selection whose events are empty. For example, a LIST feed whose
                                // selected list has no events shows "This list is empty". Any
                                // non-LIST feed passes the test.
                                if (feedType.value != FeedType.LIST || selectedList.value == null || !selectedList.value!!.events.isEmpty()) {
                                    if (feedType.value == FeedType.RELAY) {
                                        composer.W(-1130827855)

                                        val relayInfo = feedState.value
                                        // The RELAY status bar shows the query text. A null query
                                        // is turned into a string by the elvis operator before
                                        // being passed.
                                        val relayNotesCount = searchQuery.value ?: ""
                                        composer.W(-1144849878)
                                        val relayChanged = composer.h(viewModel)
                                        var relayNotesCountLambda = composer.M()
                                        if (relayChanged || relayNotesCountLambda === emptyValue) {
                                            relayNotesCountLambda = DispatchAction(viewModel, 13)
                                            composer.g0(relayNotesCountLambda)
                                        }
                                        val relayNotesCountCallback = relayNotesCountLambda as () -> Unit
                                        composer.p(false)
                                        RelayStatusBar(relayInfo, relayNotesCount, relayNotesCountCallback, composer, 0)
                                        composer.p(false)
                                    } else if (feedType.value == FeedType.TRENDING) {
                                        composer.W(-1130442370)
                                        val relayInfo2 = feedState.value
                                        // For TRENDING, the status bar text comes from
                                        // FeedTitles.titleFor, using the current filter and sort
                                        // values.
                                        val trendingTitle = FeedTitles.titleFor(trendingFilter.value, trendingSort.value)

                                        composer.W(-1144836296)
                                        val trendingChanged = composer.h(viewModel)
                                        var trendingNotesCountLambda = composer.M()
                                        if (trendingChanged || trendingNotesCountLambda === emptyValue) {
                                            trendingNotesCountLambda = DispatchAction(viewModel, 14)
                                            composer.g0(trendingNotesCountLambda)
                                        }
                                        val trendingNotesCountCallback = trendingNotesCountLambda as () -> Unit
                                        composer.p(false)
                                        RelayStatusBar(relayInfo2, trendingTitle, trendingNotesCountCallback, composer, 0)
                                        composer.p(false)
                                    } else {
                                        // The skeleton shows while loadState is anything other
                                        // than LoadFinished, using equality with that object.
                                        if (loadState.value != LoadFinished) {
                                            composer.W(-1130005208)
                                            LoadingSkeleton(0, 0, composer)
                                            composer.p(false)
                                        } else if (postFilter.value != PostFilter.ALL) {
                                            composer.W(-1129836909)
                                            // The message is chosen by ordinal position, not by
                                            // enum constant. Reordering PostFilter entries would
                                            // change which text each filter shows. Any ordinal
                                            // other than 1, 2 or 3 falls back to "No posts yet".
                                            val contentKey = when (postFilter.value.ordinal) {
                                                1 -> "No notes in your feed yet"
                                                2 -> "No gallery posts in your feed yet"
                                                3 -> "No polls in your feed yet"
                                                else -> "No posts yet"
                                            }
                                            val textColor = (composer.k(b1.z2_2.a) as b1.x2_2).s
                                            b1.ue_2.b(contentKey, null, textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                                            composer.p(false)
                                        } else {
                                            composer.W(-1129082524)
                                            val textColor2 = (composer.k(b1.z2_2.a) as b1.x2_2).s
                                            b1.ue_2.b("No posts yet", null, textColor2, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066)
                                            composer.p(false)
                                        }
                                    }
                                } else {
                                    composer.W(-1131134786)
                                    val textColor3 = (composer.k(b1.z2_2.a) as b1.x2_2).s
                                    b1.ue_2.b("This list is empty", null, textColor3, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066)
                                    composer.p(false)
                                }
                            }
                        }
                    }
                    // p(true) pairs with the a0() of the centred box, and p(false) with
                    // W(-1958348690).
                    composer.p(true)
                    composer.p(false)
                } else {
                    // Pull-to-refresh container around the post list
                    composer.W(-1953813452)
                    // isRefreshing is read once here and passed as a plain Boolean. A later change
                    // to it is picked up only on the next pass through this branch.
                    val isRefreshingState = isRefreshing.value
                    composer.W(-1725597080)
                    val refreshChanged = composer.h(viewModel)
                    var dateFilterCallback = composer.M()
                    if (refreshChanged || dateFilterCallback === emptyValue) {
                        // The refresh callback is DispatchAction with selector 15. It is rebuilt
                        // only when composer.h(viewModel) reports a change.
                        dateFilterCallback = DispatchAction(viewModel, 15)
                        composer.g0(dateFilterCallback)
                    }
                    val actionCallback = dateFilterCallback as () -> Unit
                    composer.p(false)
                    // Each time this branch runs, a new FeedListContent is constructed from 35
                    // positional arguments and passed through n1.g_2.b with its key. Six of the
                    // callbacks passed share the type (Any?) -> Unit, so their order must be kept
                    // in step with FeedListContent's parameters.
                    d1.i_2.a(
                        isRefreshingState,
                        actionCallback,
                        combined,
                        null,
                        null,
                        null,
                        n1.g_2.b(
                            -1893926973,
                            FeedListContent(
                                feedStyle, itemContent, footerContent, viewModel, posts, onPostClick, onUserClick,
                                onSearch, listActions, onFollow, onMute, onBlock, currentQuery, selectedPoll, pollState,
                                expandedIds, seenIds, onLoadMore, socialGraph, pagingState, scrollState, userFilter,
                                sortState, dateFilter, mediaFilter, feedType, postFilter, selectedList, searchQuery,
                                pollPost, trendingFilter, trendingSort, feedSource, listState, emptyState
                            ),
                            composer
                        ),
                        composer,
                        1573248
                    )
                    composer.p(false)
                }
            }
            // This p(true) pairs with the box's a0(), and the next one with the outer column's
            // a0(). They close the nodes in reverse order of opening.
            composer.p(true)
            composer.p(true)
        } else {
            // On the skipped path only composer.Q() runs, so none of the .value reads or handler
            // checks above take place.
            composer.Q()
        }
    }
}
