/*
 * Fills the given scope with the content of one section, chosen by section from 0 to 8. Each call
 * first passes the scope a ThreadLazyItem block built from the header state, then records
 * scope.b.b in the list held in scope.c, then passes a WalletContent2 block, and only after that
 * passes the section's own content. Each section reads its lists and loading flags through .value
 * casts and picks a loading, empty or list branch. For a list, the item count, IndexMapper, getter
 * and row builder all receive the same list, so counts, keys and rows agree. Sections 0 and 1 also
 * depend on their sort mode and on whether selection has been confirmed.
 */
package app.wallet.ui

import app.feed.FeedSortMode
import app.feed.ProfileViewModel
import app.nostr2.Signer
import app.relay.RelayInfo
import app.relay.RelayPool
import app.repo.EventRepository2
import app.repo.FollowList
import app.repo.TranslationRepository
import app.ui2.ComposableBlock
import app.selection.ScreenState
import app.ui2.WalletContent2
import f1.*
import h0.*

class RecentPagesList(
    val section: Int,
    val inSelectionMode: Boolean,
    val selectedItemIds: Set<String>,
    val pinnedItems: List<*>,
    val historyItems: List<*>,
    val primarySort: f1.l2_2<*>,
    val secondarySort: f1.l2_2<*>,
    val primaryTick: f1.y0<*>,
    val viewModel: ProfileViewModel,
    val templateFixed: Boolean,
    val headerAction: be.a_2<*>,
    val repository: FollowList,
    val mediaSource: RelayPool,
    val cacheStore: Signer,
    val navigator: a3.s_2,
    val query: String,
    val pageIndex: EventRepository2?,
    val onSelectPage: be.c_2<*, *>,
    val onEdit: be.a_2<*>,
    val onOpenDrafts: be.f_2<*, *, *, *>,
    val activeAccount: String,
    val onHeaderRefresh: be.a_2<*>,
    val onHeaderDismiss: be.a_2<*>,
    val headerState: f1.l2_2<*>,
    val itemHighlight: f1.l2_2<*>,
    val headerProgress: f1.l2_2<*>,
    val headerToggle: f1.y0<*>,
    val mediaItems: f1.l2_2<*>,
    val feedItems: f1.l2_2<*>,
    val headerExtras: f1.l2_2<*>,
    val headerOffset: f1.c1_2,
    val coroutineScope: od.c_2,
    val selectionConfirmed: f1.y0<*>,
    val markedIds: Set<*>,
    val onItemClick: be.c_2<*, *>,
    val onItemLongClick: be.c_2<*, *>,
    val onItemAction: be.e_2<*, *, *>,
    val onItemShare: be.c_2<*, *>,
    val onItemReply: be.c_2<*, *>,
    val onItemRepost: be.c_2<*, *>,
    val onItemQuote: be.c_2<*, *>,
    val onItemReact: be.e_2<*, *, *>,
    val onItemZap: be.c_2<*, *>,
    val screenState: ScreenState,
    val itemExtras: Map<*, *>,
    val extraItems: List<*>,
    val onLoadMore: be.a_2<*>,
    val onSwipeStart: be.e_2<*, *, *>,
    val onSwipeEnd: be.e_2<*, *, *>,
    val translations: TranslationRepository,
    val compactMode: Boolean,
    val itemMeta: f1.l2_2<*>,
    val itemStats: f1.l2_2<*>,
    val primaryRecentItems: f1.l2_2<*>,
    val primaryRankedItems: f1.l2_2<*>,
    val primaryLoading: f1.l2_2<*>,
    val hiddenIds: Set<*>,
    val onOpenItem: be.c_2<*, *>,
    val onDismissItem: be.a_2<*>,
    val onItemSelected: be.c_2<*, *>,
    val contentSettings: f1.l2_2<*>,
    val mutedWords: f1.l2_2<*>,
    val blockedIds: f1.l2_2<*>,
    val relayStatus: f1.l2_2<*>,
    val reactionState: f1.l2_2<*>,
    val itemStyle: q2.u,
    val expandedItem: f1.y0<*>,
    val focusedItem: f1.y0<*>,
    galleryItems: f1.y0<*>,
    val secondaryRecentItems: f1.y0<*>,
    val secondaryRankedItems: f1.l2_2<*>,
    val secondaryLoading: f1.l2_2<*>,
    val historyExpanded: f1.y0<*>,
    val historySelection: f1.y0<*>,
    val mediaRevision: f1.l2_2<*>,
    val mediaPlayback: f1.l2_2<*>,
    val feedLoading: f1.l2_2<*>,
    val pickerLoading: f1.l2_2<*>,
    val pickerItems: f1.l2_2<*>,
    val onPick: be.e_2<*, *, *>,
    val onPickOption: be.f_2<*, *, *, *>,
    val members: f1.l2_2<*>,
    val pendingMemberIds: f1.l2_2<*>,
) : be.c_2<h0.i_2, Unit> {
    // Stores the galleryItems constructor parameter as a property typed f1.l2_2. Section 2 reads
    // its value as a List; a value of any other type makes that cast throw.
    val galleryItems: f1.l2_2<*> = galleryItems

    // Order matters. The header block goes first, the index of the recorded block is taken next,
    // and the section content comes last. Moving the section content earlier would change the
    // position recorded in scope.c.
    override fun invoke(scope: h0.i_2): Unit {
        // Only sections 0 and 1 get a sort block in the header. Every other section passes null to
        // ThreadLazyItem in its place.
        val large = section == 0 || section == 1
        // Section 0 uses primarySort and every other section uses secondarySort. The cast runs
        // even for sections 2 to 8, where the result only reaches a branch that is not taken, so a
        // non-FeedSortMode value in secondarySort throws there too.
        val sortMode =
            if (section == 0) primarySort.value as FeedSortMode
            else secondarySort.value as FeedSortMode
        // The block wraps primaryTick, the chosen sort mode, the section number and viewModel.
        // ThreadLazyItem receives it as sortHeader.
        val sortHeader = if (large) {
            n1.b_2(1956506783, ComposeContent(primaryTick, sortMode, section, viewModel), true)
        } else {
            null
        }
        // Header content is passed on every call, whatever the section. It receives
        // inSelectionMode and the header state objects, including mediaItems and feedItems, which
        // sections 4 and 5 also read below.
        scope.o(
            null,
            n1.b_2(
                802127762,
                ThreadLazyItem(
                    templateFixed,
                    headerAction,
                    viewModel,
                    repository,
                    mediaSource,
                    cacheStore,
                    navigator,
                    query,
                    pageIndex,
                    onSelectPage,
                    onEdit,
                    onOpenDrafts,
                    activeAccount,
                    inSelectionMode,
                    onHeaderRefresh,
                    onHeaderDismiss,
                    sortHeader,
                    headerState,
                    itemHighlight,
                    headerProgress,
                    headerToggle,
                    mediaItems,
                    feedItems,
                    headerExtras,
                ),
                true,
            ),
            3,
        )
        // Built from headerOffset and coroutineScope. Unlike the header block, it does not depend
        // on section.
        val stickyContent = n1.b_2(
            1410465263,
            WalletContent2(headerOffset, 18, coroutineScope),
            true,
        )
        // Sticky header: remember its position among the items before adding it
        var headerIndexes = scope.c
        // The list in scope.c is created on the first call that finds it null. Later calls append
        // to the same list, so it keeps one entry per recorded block.
        if (headerIndexes == null) {
            headerIndexes = ArrayList<Any?>()
            scope.c = headerIndexes
        }
        // Reads scope.b.b before scope.n is called, so the stored value is the one from just
        // before stickyContent is handed over.
        headerIndexes.add(scope.b.b)
        scope.n(null, null, stickyContent)
        // Section values outside 0 to 8 fall into else, so the scope gets only the header and the
        // sticky block.
        when (section) {
            0 -> {
                // While selection mode is on and not yet confirmed, section 0 shows only
                // ComposableBlock(22, selectionConfirmed) and skips every list below. The &&
                // short-circuits, so selectionConfirmed.value is read only in selection mode.
                if (inSelectionMode && !(selectionConfirmed.value as Boolean)) {
                    scope.o(
                        null,
                        n1.b_2(1858897119, ComposableBlock(22, selectionConfirmed), true),
                        3,
                    )
                } else {
                    // Resolves each selected id through pageIndex. Ids without an event are
                    // dropped, and a null pageIndex drops all of them. For example, three selected
                    // ids with one unknown give two events, which go to nd.n_2.W with
                    // ItemComparator(4).
                    val selected = nd.n_2.W(
                        selectedItemIds.mapNotNull { pageIndex?.getEvent(it) },
                        ItemComparator(4),
                    )
                    // The selected header and its rows appear only when at least one selected id
                    // resolved to an event.
                    if (selected.isNotEmpty()) {
                        scope.o(null, TapLambda.selectedHeader, 3)
                        scope.p(selected.size, IndexMapper(ItemKeySelector(10), 17, selected), ListItemGetter(selected, 9), n1.b_2(
                            -632812321,
                            LazyItemRow(
                                selected, pageIndex, markedIds, activeAccount,
                                onItemClick, onSelectPage, onItemLongClick, onItemAction,
                                onItemShare, onItemReply, onItemRepost, onItemQuote,
                                onItemReact, onItemZap, screenState, itemExtras,
                                extraItems, onLoadMore, onSwipeStart, onSwipeEnd,
                                translations, compactMode, itemMeta, itemStats,
                            ),
                            true,
                        ))
                    }
                    // RECENCY mode shows the recent list. Every other mode shows the ranked list.
                    val replies =
                        if (primarySort.value as FeedSortMode == FeedSortMode.RECENCY) primaryRecentItems.value as List<*>
                        else primaryRankedItems.value as List<*>
                    // The branches are checked in order. In a ranked mode with an empty ranked
                    // list, a loading flag shows the loading placeholder; otherwise it shows
                    // primaryEmptyRanked. The general empty state needs both replies and selected
                    // to be empty. So in RECENCY mode, an empty recent list with two selected
                    // events falls through to the list branch with a zero-size list.
                    if (primarySort.value as FeedSortMode != FeedSortMode.RECENCY && (primaryRankedItems.value as List<*>).isEmpty() && primaryLoading.value as Boolean) {
                        scope.o(null, TapLambda.primaryLoading, 3)
                    } else if (primarySort.value as FeedSortMode != FeedSortMode.RECENCY && (primaryRankedItems.value as List<*>).isEmpty() && !(primaryLoading.value as Boolean)) {
                        scope.o(null, TapLambda.primaryEmptyRanked, 3)
                    } else if (replies.isEmpty() && selected.isEmpty()) {
                        scope.o(null, TapLambda.primaryEmpty, 3)
                    } else {
                        val list = replies
                        // ItemListContent4 receives the raw selectedItemIds rather than the
                        // resolved selected events. It also receives viewModel, which section 1's
                        // row builder does not get.
                        scope.p(list.size, IndexMapper(ItemKeySelector(12), 22, list), ListItemGetter(list, 11), n1.b_2(
                            -632812321,
                            ItemListContent4(
                                list,
                                viewModel, pageIndex,
                                hiddenIds,
                                repository,
                                activeAccount,
                                markedIds,
                                selectedItemIds, onItemClick, onSelectPage, onItemLongClick, onItemAction, onItemShare, onItemReply, itemExtras, extraItems, onLoadMore, onOpenItem, onDismissItem, navigator, onItemZap, screenState, onItemRepost, onItemQuote, onItemReact, onItemSelected, onSwipeStart, onSwipeEnd, translations, compactMode, contentSettings, mutedWords, blockedIds, relayStatus, reactionState, itemStyle, itemMeta, itemStats, itemHighlight, expandedItem, focusedItem),
                            true,
                        ))
                        // The footer needs RECENCY mode and a non-empty recent list. In the
                        // zero-size case described above, it is therefore skipped.
                        if ((primaryRecentItems.value as List<*>).isNotEmpty() && primarySort.value as FeedSortMode == FeedSortMode.RECENCY) {
                            scope.o(null, n1.b_2(-2063755712, ListFooter(viewModel, 1), true), 3)
                        }
                    }
                }
            }

            1 -> {
                // Same selection gate as section 0, but it uses ComposableBlock(21, ...) with the
                // shared selectionConfirmed state.
                if (inSelectionMode && !(selectionConfirmed.value as Boolean)) {
                    scope.o(
                        null,
                        n1.b_2(1092569751, ComposableBlock(21, selectionConfirmed), true),
                        3,
                    )
                } else {
                    // Same choice as section 0, driven by secondarySort and the secondary recent
                    // and ranked lists.
                    val feed =
                        if (secondarySort.value as FeedSortMode == FeedSortMode.RECENCY) secondaryRecentItems.value as List<*>
                        else secondaryRankedItems.value as List<*>
                    // Same branch order as section 0. There is no selected list here, so the
                    // general empty state depends only on feed.
                    if (secondarySort.value as FeedSortMode != FeedSortMode.RECENCY && (secondaryRankedItems.value as List<*>).isEmpty() && secondaryLoading.value as Boolean) {
                        scope.o(null, TapLambda.secondaryLoading, 3)
                    } else if (secondarySort.value as FeedSortMode != FeedSortMode.RECENCY && (secondaryRankedItems.value as List<*>).isEmpty() && !(secondaryLoading.value as Boolean)) {
                        scope.o(null, TapLambda.secondaryEmptyRanked, 3)
                    } else if (feed.isEmpty()) {
                        scope.o(null, TapLambda.secondaryEmpty, 3)
                    } else {
                        val list = feed
                        // The row builder receives the same callbacks and state objects as section
                        // 0, minus viewModel.
                        scope.p(list.size, IndexMapper(ItemKeySelector(14), 13, list), ListItemGetter(list, 4), n1.b_2(
                            -632812321,
                            SecondaryItemList(
                                list,
                                pageIndex,
                                hiddenIds,
                                repository,
                                activeAccount,
                                markedIds,
                                selectedItemIds,
                                onItemClick,
                                onSelectPage,
                                onItemLongClick,
                                onItemAction,
                                onItemShare,
                                onItemReply,
                                onOpenItem,
                                onDismissItem,
                                navigator,
                                onItemRepost,
                                onItemQuote,
                                onItemReact,
                                onItemZap,
                                screenState,
                                itemExtras,
                                extraItems,
                                onLoadMore,
                                onSwipeStart,
                                onSwipeEnd,
                                translations,
                                compactMode,
                                contentSettings,
                                mutedWords,
                                blockedIds,
                                relayStatus,
                                reactionState,
                                itemStyle,
                                itemMeta,
                                itemStats,
                                itemHighlight,
                                expandedItem,
                                focusedItem,
                            ),
                            true,
                        ))
                        // This branch is reached only with a non-empty feed, and in RECENCY mode
                        // feed is the recent list. This check therefore matches section 0's footer
                        // condition, here with ListFooter(viewModel, 0).
                        if (secondarySort.value as FeedSortMode == FeedSortMode.RECENCY) {
                            scope.o(null, n1.b_2(1944590415, ListFooter(viewModel, 0), true), 3)
                        }
                    }
                }
            }

            2 -> {
                // The empty check is made on galleryItems itself, before nd.n_2.y is applied.
                if ((galleryItems.value as List<*>).isEmpty()) {
                    scope.o(null, TapLambda.galleryEmpty, 3)
                } else {
                    // The count passed on is the size of the result of nd.n_2.y, not of
                    // galleryItems. That same result feeds the key mapper, o0.f_2 and
                    // ItemListContent2.
                    val items = nd.n_2.y(galleryItems.value as List<*>, 2)
                    scope.p(items.size, IndexMapper(ItemKeySelector(13), 12, items), o0.f_2(9, items), n1.b_2(
                        -632812321,
                        ItemListContent2(items, onItemLongClick, 1),
                        true,
                    ))
                }
            }

            3 -> {
                // historyItems is a plain list rather than a state object, so it is checked
                // directly.
                if (historyItems.isEmpty()) {
                    scope.o(null, TapLambda.historyEmpty, 3)
                } else {
                    // As in section 2, the count, keys, getter and n7.s_2 rows all use the result
                    // of nd.n_2.y, here called with 3. n7.s_2 also receives the historyExpanded
                    // and historySelection states.
                    val items = nd.n_2.y(historyItems, 3)
                    scope.p(items.size, IndexMapper(ItemKeySelector(16), 15, items), o0.f_2(10, items), n1.b_2(
                        -632812321,
                        n7.s_2(
                            items, historyExpanded, historySelection, 12,
                        ),
                        true,
                    ))
                }
            }

            4 -> {
                // An empty media list shows the placeholder. A value that is not a List makes this
                // cast throw.
                if ((mediaItems.value as List<*>).isEmpty()) {
                    scope.o(null, TapLambda.mediaEmpty, 3)
                } else {
                    // value is read only, the result is not used
                    (mediaRevision.value as Number).toInt()
                    // Reads mediaItems.value a second time, after the emptiness check, and uses
                    // that list for the count, keys and rows.
                    val items = mediaItems.value as List<*>
                    scope.p(items.size, IndexMapper(ItemKeySelector(17), 16, items), ListItemGetter(items, 6), n1.b_2(
                        -632812321,
                        MediaListItemContent(items, pageIndex, templateFixed, onOpenItem, onSelectPage, mediaPlayback),
                        true,
                    ))
                }
            }

            5 -> {
                // The loading placeholder appears only while the list is still empty. Items that
                // have already arrived are shown even while feedLoading is true.
                if (feedLoading.value as Boolean && (feedItems.value as List<*>).isEmpty()) {
                    scope.o(null, TapLambda.feedLoading, 3)
                } else if ((feedItems.value as List<*>).isEmpty()) {
                    scope.o(null, TapLambda.feedEmpty, 3)
                } else {
                    val items = feedItems.value as List<*>
                    scope.p(items.size, IndexMapper(ItemKeySelector(7), 18, items), ListItemGetter(items, 7), n1.b_2(
                        -632812321,
                        FeedItemContent(
                            items, onOpenItem, onSelectPage,
                            mediaPlayback, 1,
                        ),
                        true,
                    ))
                }
            }

            6 -> {
                // Picker section follows the same rule as section 5: loading is shown only with no
                // items yet, and otherwise the list or the empty state.
                val loading = pickerLoading.value as Boolean
                if (loading && (pickerItems.value as List<*>).isEmpty()) {
                    scope.o(null, TapLambda.pickerLoading, 3)
                } else if ((pickerItems.value as List<*>).isEmpty()) {
                    scope.o(null, TapLambda.pickerEmpty, 3)
                } else {
                    val items = pickerItems.value as List<*>
                    scope.p(items.size, IndexMapper(ItemKeySelector(8), 19, items), ListItemGetter(items, 8), n1.b_2(
                        -632812321,
                        PickerListItems(
                            items, onPick, onPickOption,
                            pageIndex,
                        ),
                        true,
                    ))
                }
            }

            7 -> {
                val noMembers = (members.value as List<*>).isEmpty()
                // The empty state needs both confirmed members and pending ids to be empty. If
                // either has entries, one or both groups below are shown.
                if (noMembers && (pendingMemberIds.value as Set<*>).isEmpty()) {
                    scope.o(null, TapLambda.membersEmpty, 3)
                } else {
                    // The members header and rows are skipped when only pending ids exist.
                    if ((members.value as List<*>).isNotEmpty()) {
                        scope.o(null, TapLambda.membersHeader, 3)
                        // distinctBy keeps the first member for each pubkey, in order. For
                        // example, [A(pk1), B(pk1), C(pk2)] becomes [A, C], so two rows.
                        val deduplicated = (members.value as List<RelayInfo>).distinctBy { it.pubkey }
                        scope.p(deduplicated.size, IndexMapper(ItemKeySelector(9), 20, deduplicated), o0.f_2(11, deduplicated), n1.b_2(
                            -632812321,
                            h0.h_2(deduplicated, 3),
                            true,
                        ))
                    }
                    // Built from all members, not the deduplicated list. Both give the same set of
                    // pubkeys, and this set is used only for the filtering below.
                    val memberPubkeys = nd.n_2.g0((members.value as List<RelayInfo>).map { it.pubkey })
                    // Drops pending ids that already belong to a member. For example, members with
                    // pk1 and pk2 and pending {pk2, pk3} leave only pk3, which is then passed to
                    // nd.n_2.V.
                    val pendingIds = nd.n_2.V((pendingMemberIds.value as Set<String>).filterNot { memberPubkeys.contains(it) })
                    // The pending header, built from members, and its rows appear only when some
                    // pending id is not yet a member.
                    if (pendingIds.isNotEmpty()) {
                        scope.o(null, n1.b_2(607490530, ProfileContentLambda(members, 12), true), 3)
                        val items = pendingIds
                        scope.p(items.size, IndexMapper(ItemKeySelector(11), 21, items), ListItemGetter(items, 10), n1.b_2(
                            -632812321,
                            LazyItemLoader(items, 2),
                            true,
                        ))
                    }
                }
            }

            8 -> {
                // pinnedItems is a plain list. An empty one shows the pinned placeholder.
                if (pinnedItems.isEmpty()) {
                    scope.o(null, TapLambda.pinnedEmpty, 3)
                } else {
                    val items = pinnedItems
                    // Rows are built by TradeListItem from pinnedItems directly, with no
                    // reordering or filtering step in this method.
                    scope.p(items.size, IndexMapper(ItemKeySelector(15), 14, items), ListItemGetter(items, 5), n1.b_2(
                        -632812321,
                        TradeListItem(
                            items,
                            pageIndex, hiddenIds,
                            activeAccount,
                            onItemClick, onSelectPage, onItemLongClick, onItemAction, onItemShare, onItemReply, navigator, onItemZap, screenState, itemExtras, extraItems, onLoadMore, translations, compactMode, contentSettings, mutedWords, blockedIds, relayStatus, itemMeta, itemHighlight, expandedItem, focusedItem),
                        true,
                    ))
                }
            }

            else -> {}
        }
        return md.z_2.a
    }
}
