/*
 * Draws one row of a Compose lazy list of NostrEvent items. The invoke method receives the item
 * scope, the row index, the Composer and the caller's change flags. From these it decides whether
 * the row may be skipped. Otherwise it reads the event at that index, pulls counts, reaction,
 * poll, zap and translation data from the nullable repositories, and caches the costlier values in
 * remembered slots keyed on State<Int> readings and the event id. It wraps each per-row callback
 * into a cached action, then passes everything to postListingWithActions when isSensitive accepts
 * the event, or to postListing otherwise.
 */
package app.wallet.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.feed.ProfileViewModel
import app.flow.ScreenState
import app.holder.MixedHolder
import app.nostr2.NostrEvent
import app.nostr2.ProfileData
import app.repo.EventRepository2
import app.repo.FollowList
import app.repo.TranslationRepository
import app.repo.TranslationState
import app.stats.getFollowersCount
import app.stats.getFollowingCount
import app.stats.getNotesCount
import app.text.parseList
import app.ui2.ComposeHelpers
import app.ui2.NoteActions
import app.ui2.isSensitive
import app.ui2.postListing
import app.ui2.postListingWithActions
import kotlin.jvm.internal.Lambda

/**
 * Holds every input a row needs as constructor fields, so one instance can be called for each
 * index of items. As a Function4 it takes the item scope, the index, the Composer and the change
 * flags. The State and MutableState fields are read during invoke, which ties each row to their
 * changes. The repository fields catalog, styleOverrides and linkResolver may be null, and each
 * lookup then falls back to zero, an empty collection, null or a default TranslationState.
 */
class LazyItemContent(
    val items: List<NostrEvent>,
    val dataSource: ProfileViewModel,
    val catalog: EventRepository2?,
    val selectedKeys: Set<String>,
    val filter: FollowList,
    val searchQuery: String?,
    val pinnedKeys: Set<String>,
    val hiddenKeys: Set<String>,
    val onItemClick: (NostrEvent) -> Unit,
    val onItemLongClick: (NostrEvent) -> Unit,
    val onItemMenu: (NostrEvent) -> Unit,
    val onItemDrag: (NostrEvent, ProfileData) -> Unit,
    val onItemSwipe: (NostrEvent) -> Unit,
    val onItemExpand: (NostrEvent) -> Unit,
    val labels: Map<String, String>,
    val sections: List<Any?>,
    val onSectionClick: () -> Unit,
    val onPreview: (NostrEvent) -> Unit,
    val onPreviewClick: () -> Unit,
    val imageLoader: ScreenState,
    val onItemFocus: (NostrEvent) -> Unit,
    val theme: NoteActions,
    val onItemHover: (NostrEvent) -> Unit,
    val onItemLoad: (NostrEvent) -> Unit,
    val onItemAction: (NostrEvent, String) -> Unit,
    val onItemDismiss: (NostrEvent) -> Unit,
    val onItemSelect: (NostrEvent, Boolean) -> Unit,
    val onItemReorder: (NostrEvent, Int) -> Unit,
    val styleOverrides: TranslationRepository?,
    val isCompact: Boolean,
    val pageState: State<Int>,
    val countState: State<Int>,
    val loadedState: State<Int>,
    val errorState: State<Int>,
    val loadingState: State<Int>,
    val linkResolver: MixedHolder?,
    val progressState: State<Int>,
    val visibleState: State<Int>,
    val selectionState: State<ProfileData?>,
    val expandedState: MutableState<Set<String>>,
    val scrollState: MutableState<Int>
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    // The parameters arrive untyped and are cast below. p1 must be a LazyItemScope, p2 and p4
    // numbers and p3 a Composer, or the casts throw ClassCastException. The method always returns
    // Unit.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        // Bits 0x6 of the flags describe the scope. If the caller left them at zero,
        // composer.changed(scope) fills them in: 0x4 means changed and 0x2 means the same as last
        // time. If the caller already set them, they are kept as given.
        val dirtyScope = if ((changed and 0x6) == 0) changed or (if (composer.changed(scope)) 0x4 else 0x2) else changed
        // Bits 0x30 play the same role for the index: 0x20 means changed and 0x10 means the same.
        // For example, changed = 0 with an unchanged scope and an unchanged index gives dirty =
        // 0x2 or 0x10 = 0x12.
        val dirty = if ((changed and 0x30) == 0) dirtyScope or (if (composer.changed(index)) 0x20 else 0x10) else dirtyScope

        // The row is skipped only if dirty masked with 0x93 equals exactly 0x92 and the composer
        // is skipping. Example: changed = 0x80 with an unchanged scope and index gives dirty =
        // 0x92, so the row skips. The earlier example, 0x12, masks to 0x12, so the body runs.
        if ((dirty and 0x93) != 0x92 || !composer.skipping) {
            // Throws IndexOutOfBoundsException when index falls outside items. The group opened
            // next stays open until both branches below have closed two groups.
            val event = items[index]
            composer.startReplaceableGroup(1501816794)
            // State reads below only subscribe this item to recomposition
            getFollowersCount(pageState)
            // With no catalog, every count and total in this stretch falls back to zero.
            val reactionCount = if (catalog != null) catalog.getReactionCount(event.id) else 0
            countState.value
            val replyCount = if (catalog != null) catalog.getReplyCount(event.id) else 0
            loadedState.value
            val repostCount = if (catalog != null) catalog.getRepostCount(event.id) else 0
            getFollowingCount(errorState)
            val zapSats = if (catalog != null) catalog.getZapSats(event.id) else 0L
            pageState.value
            val query = searchQuery
            // Reactors are looked up only when searchQuery is not null. A missing catalog or a
            // null result from it both give an empty set.
            val reactors: Set<String> = if (query != null)
                (if (catalog != null) catalog.getReactorPubkeys(event.id, query) else null) ?: emptySet<String>() else emptySet<String>()
            // This reading of pageState becomes the key that decides when the reaction map below
            // is fetched again.
            val pageVersion = pageState.value

            // Remembered slots are matched by their position inside the current group. Adding,
            // removing or reordering a rememberedValue call in any of the blocks below shifts
            // which cached value each later block reads. Composer.Empty marks a slot that has
            // never been filled, so the first pass always computes the value.
            composer.startReplaceableGroup(-2029755464)
            val reactionMapChanged = composer.changed(pageVersion) or composer.changed(event.id)
            var reactionMapValue = composer.rememberedValue()
            // The map is fetched again only when pageVersion or event.id differs from the previous
            // pass. Otherwise the cached map is reused.
            if (reactionMapChanged || reactionMapValue === Composer.Empty) { reactionMapValue = if (catalog != null) catalog.getReactionMap(event.id) else emptyMap<String, String>(); composer.updateRememberedValue(reactionMapValue) }
            val reactionMap = reactionMapValue as Map<String, String>
            composer.endReplaceableGroup()

            // The endReplaceableGroup that closes this block is paired with this helper call,
            // which receives its own group key. The poll counts are refreshed when the errorState
            // value or the event id changes.
            val pollCountsChanged = ComposeHelpers.testIntValue(errorState.value, composer, -2029749105) or composer.changed(event.id)
            var pollCountsValue = composer.rememberedValue()
            if (pollCountsChanged || pollCountsValue === Composer.Empty) { pollCountsValue = if (catalog != null) catalog.getPollVoteCounts(event.id) else emptyList<String>(); composer.updateRememberedValue(pollCountsValue) }
            val pollRankings = pollCountsValue as List<String>
            composer.endReplaceableGroup()

            val relayHintsChanged = ComposeHelpers.testIntValue(loadingState.value, composer, -2029742894) or composer.changed(event.id)
            var relayHintsValue = composer.rememberedValue()
            // Each relay hint string is paired with an icon URL from linkResolver. The second
            // element of each pair is null when there is no linkResolver. A missing catalog gives
            // an empty list.
            if (relayHintsChanged || relayHintsValue === Composer.Empty) { relayHintsValue = if (catalog != null) catalog.getRelayHints(event.id).map { Pair(it, linkResolver?.getIconUrl(it)) } else emptyList<Pair<String, String?>>(); composer.updateRememberedValue(relayHintsValue) }
            val embeddedNotes = relayHintsValue as List<Pair<String, String?>>
            composer.endReplaceableGroup()

            // The lookup is not remembered, but the parse below is keyed on the entry itself, so
            // parseList runs again only when the entry differs from the previous pass. A missing
            // entry gives an empty list.
            val noteEntry = dataSource.notesById[event.id]
            composer.startReplaceableGroup(-2029729835)
            val noteEntryChanged = composer.changed(noteEntry)
            var parsedValue = composer.rememberedValue()
            if (noteEntryChanged || parsedValue === Composer.Empty) { parsedValue = if (noteEntry != null) parseList(noteEntry) else emptyList<String>(); composer.updateRememberedValue(parsedValue) }
            val likedPubkeys = parsedValue as List<String>
            composer.endReplaceableGroup()

            // Both flags are false when catalog is null.
            val likedByUser = catalog != null && catalog.isLikedByUser(event.id)
            errorState.value
            val zappedByUser = catalog != null && catalog.isZappedByUser(event.id)
            pageState.value
            // Emoji tags are not cached, so the catalog lookup runs on every pass that does not
            // skip.
            val emojiTags = if (catalog != null) catalog.getEmojiTagMap(event.id) else emptyMap<String, String>()

            val translationChanged = ComposeHelpers.testIntValue(progressState.value, composer, -2029712271) or composer.changed(event.id)
            var translationValue = composer.rememberedValue()
            // The translation is re-read when the progressState value or the event id changes.
            // Without a repository, a default TranslationState is used.
            if (translationChanged || translationValue === Composer.Empty) { translationValue = if (styleOverrides != null) styleOverrides.getTranslation(event.id) else TranslationState(); composer.updateRememberedValue(translationValue) }
            val translation = translationValue as TranslationState
            composer.endReplaceableGroup()

            // The result of getNotesCount on visibleState keys the next block. The four blocks
            // after it key on visibleState.value directly.
            val visibleCount = getNotesCount(visibleState)
            composer.startReplaceableGroup(-2029704833)
            val pollChoicesChanged = composer.changed(visibleCount) or composer.changed(event.id)
            var pollChoicesValue = composer.rememberedValue()
            // Only events of kind 1068 with a catalog get data here. All others get an empty map.
            if (pollChoicesChanged || pollChoicesValue === Composer.Empty) { pollChoicesValue = if (event.kind == 1068 && catalog != null) catalog.getPollVoterCount(event.id) else emptyMap<String, String>(); composer.updateRememberedValue(pollChoicesValue) }
            val ownPollChoices = pollChoicesValue as Map<String, String>
            composer.endReplaceableGroup()

            val pollTotalChanged = ComposeHelpers.testIntValue(visibleState.value, composer, -2029696979) or composer.changed(event.id)
            var pollTotalValue = composer.rememberedValue()
            if (pollTotalChanged || pollTotalValue === Composer.Empty) { pollTotalValue = if (event.kind == 1068 && catalog != null) catalog.getPollVoteCountsInt(event.id) else 0; composer.updateRememberedValue(pollTotalValue) }
            // Remembered values come back as Any, so the number is cast through Number. The same
            // applies to the Long below.
            val pollVoteTotal = (pollTotalValue as Number).toInt()
            composer.endReplaceableGroup()

            val choiceListChanged = ComposeHelpers.testIntValue(visibleState.value, composer, -2029689696) or composer.changed(event.id)
            var choiceListValue = composer.rememberedValue()
            if (choiceListChanged || choiceListValue === Composer.Empty) { choiceListValue = if (event.kind == 1068 && catalog != null) catalog.getOwnPollChoiceList(event.id) else emptyList<String>(); composer.updateRememberedValue(choiceListValue) }
            val ownPollChoiceList = choiceListValue as List<String>
            composer.endReplaceableGroup()

            val zapAmountsChanged = ComposeHelpers.testIntValue(visibleState.value, composer, -2029681694) or composer.changed(event.id)
            var zapAmountsValue = composer.rememberedValue()
            // The blocks from here to the poll choice serve only events of kind 6969. Other kinds
            // get an empty map, 0L or null.
            if (zapAmountsChanged || zapAmountsValue === Composer.Empty) { zapAmountsValue = if (event.kind == 6969 && catalog != null) catalog.getZapAmountsByPubkey(event.id) else emptyMap<String, String>(); composer.updateRememberedValue(zapAmountsValue) }
            val zapAmountsByPubkey = zapAmountsValue as Map<String, String>
            composer.endReplaceableGroup()

            val zapAmountChanged = ComposeHelpers.testIntValue(visibleState.value, composer, -2029673679) or composer.changed(event.id)
            var zapAmountValue = composer.rememberedValue()
            if (zapAmountChanged || zapAmountValue === Composer.Empty) { zapAmountValue = if (event.kind == 6969 && catalog != null) catalog.getZapAmount(event.id) else 0L; composer.updateRememberedValue(zapAmountValue) }
            val zapAmountSats = (zapAmountValue as Number).toLong()
            composer.endReplaceableGroup()

            val ownChoiceChanged = ComposeHelpers.testIntValue(visibleState.value, composer, -2029666228) or composer.changed(event.id)
            var ownChoiceValue = composer.rememberedValue()
            if (ownChoiceChanged || ownChoiceValue === Composer.Empty) { ownChoiceValue = if (event.kind == 6969 && catalog != null) catalog.getOwnPollChoice(event.id) else null; composer.updateRememberedValue(ownChoiceValue) }
            // The value is null for any event that is not of kind 6969, and whenever catalog is
            // null.
            val ownPollChoice = ownChoiceValue as Int?
            composer.endReplaceableGroup()

            // This group is opened before the branch. The sensitive branch nests all of its work
            // inside it. The other branch closes it at once, so its own cached slots sit directly
            // in the row's outer group.
            composer.startReplaceableGroup(-2029656722)
            if (isSensitive(event)) {
                // When the notes map has an entry for the event, the profile comes from catalog by
                // pubkey, or is null without a catalog. Otherwise the shared selectionState value
                // is used.
                val profile = if (noteEntry != null) { if (catalog != null) catalog.getProfile(event.pubkey) else null } else selectionState.value
                // These flags are plain membership checks on the current collections and are
                // recomputed on every pass.
                val expanded = expandedState.value.contains(event.id)
                val selected = selectedKeys.contains(event.id)
                val followed = filter.contains(event.pubkey)
                val isOwn = event.pubkey == searchQuery
                val pinned = pinnedKeys.contains(event.id)
                val hidden = hiddenKeys.contains(event.id)

                composer.startReplaceableGroup(-2029650415)
                val clickChanged = composer.changed(onItemClick) or composer.changed(event)
                var clickValue = composer.rememberedValue()
                // The wrapper is rebuilt only when onItemClick or the event changes. Keeping the
                // same instance otherwise lets postListingWithActions see unchanged arguments.
                if (clickChanged || clickValue === Composer.Empty) { clickValue = EventAction(onItemClick, event, 11); composer.updateRememberedValue(clickValue) }
                val clickAction = clickValue as () -> Unit
                // The change check for onItemLongClick goes through ComposeHelpers.testChanged
                // with its own key. Its result is combined with the event's change to decide
                // whether the wrapper is rebuilt.
                val longClickChanged = ComposeHelpers.testChanged(composer, false, -2029648052, onItemLongClick) or composer.changed(event)
                var longClickValue = composer.rememberedValue()
                if (longClickChanged || longClickValue === Composer.Empty) { longClickValue = EventAction(onItemLongClick, event, 19); composer.updateRememberedValue(longClickValue) }
                val longClickAction = longClickValue as () -> Unit
                composer.endReplaceableGroup()

                composer.startReplaceableGroup(-2029642443)
                val menuChanged = composer.changed(onItemMenu) or composer.changed(event)
                var menuValue = composer.rememberedValue()
                if (menuChanged || menuValue === Composer.Empty) { menuValue = EventAction(onItemMenu, event, 23); composer.updateRememberedValue(menuValue) }
                val menuAction = menuValue as () -> Unit
                val dragChanged = ComposeHelpers.testKeyChanged(-2029637791, onItemDrag, composer, false) or composer.changed(event)
                var dragValue = composer.rememberedValue()
                // Unlike the other wrappers, this one still takes a ProfileData argument, so it is
                // cast to a one-argument function.
                if (dragChanged || dragValue === Composer.Empty) { dragValue = EventArgAction(onItemDrag, event, 20); composer.updateRememberedValue(dragValue) }
                val dragAction = dragValue as (ProfileData) -> Unit
                val swipeChanged = ComposeHelpers.testChanged(composer, false, -2029635150, onItemSwipe) or composer.changed(event)
                var swipeValue = composer.rememberedValue()
                // Swipe is wired only in this branch. The other branch wires onItemDismiss
                // instead.
                if (swipeChanged || swipeValue === Composer.Empty) { swipeValue = EventAction(onItemSwipe, event, 24); composer.updateRememberedValue(swipeValue) }
                val swipeAction = swipeValue as () -> Unit
                val expandChanged = ComposeHelpers.testChanged(composer, false, -2029633007, onItemExpand) or composer.changed(event)
                var expandValue = composer.rememberedValue()
                if (expandChanged || expandValue === Composer.Empty) { expandValue = EventAction(onItemExpand, event, 25); composer.updateRememberedValue(expandValue) }
                val expandAction = expandValue as () -> Unit
                composer.endReplaceableGroup()

                composer.startReplaceableGroup(-2029626471)
                val scrollChanged = composer.changed(event)
                var scrollValue = composer.rememberedValue()
                // The wrapper is keyed only on event. The scrollState captured when it was built
                // stays in use until the event changes.
                if (scrollChanged || scrollValue === Composer.Empty) { scrollValue = EventStateAction(event, scrollState, 4); composer.updateRememberedValue(scrollValue) }
                val scrollAction = scrollValue as () -> Unit
                composer.endReplaceableGroup()

                composer.startReplaceableGroup(-2029592921)
                val previewChanged = composer.changed(onPreview) or composer.changed(event)
                var previewValue = composer.rememberedValue()
                if (previewChanged || previewValue === Composer.Empty) { previewValue = EventAction(onPreview, event, 26); composer.updateRememberedValue(previewValue) }
                val previewAction = previewValue as () -> Unit
                composer.endReplaceableGroup()

                composer.startReplaceableGroup(-2029589928)
                val previewClickChanged = composer.changed(onPreviewClick)
                var previewClickValue = composer.rememberedValue()
                // Keyed only on onPreviewClick, without the event, so the wrapper stays the same
                // as rows change.
                if (previewClickChanged || previewClickValue === Composer.Empty) { previewClickValue = ActionWrapper(onPreviewClick, 2); composer.updateRememberedValue(previewClickValue) }
                val previewClickAction = previewClickValue as () -> Unit
                composer.endReplaceableGroup()

                composer.startReplaceableGroup(-2029580068)
                val hoverChanged = composer.changed(onItemHover) or composer.changed(event)
                var hoverValue = composer.rememberedValue()
                if (hoverChanged || hoverValue === Composer.Empty) { hoverValue = EventAction(onItemHover, event, 12); composer.updateRememberedValue(hoverValue) }
                val hoverAction = hoverValue as () -> Unit
                val loadChanged = ComposeHelpers.testChanged(composer, false, -2029575432, onItemLoad) or composer.changed(event)
                var loadValue = composer.rememberedValue()
                if (loadChanged || loadValue === Composer.Empty) { loadValue = EventAction(onItemLoad, event, 13); composer.updateRememberedValue(loadValue) }
                val loadAction = loadValue as () -> Unit
                val itemActionChanged = ComposeHelpers.testKeyChanged(-2029570810, onItemAction, composer, false) or composer.changed(event)
                var itemActionValue = composer.rememberedValue()
                // Combines onItemAction, which takes a String, with the event, yet the result is
                // cast to a no-argument action.
                if (itemActionChanged || itemActionValue === Composer.Empty) { itemActionValue = EventPairAction(onItemAction, event, 5); composer.updateRememberedValue(itemActionValue) }
                val itemAction = itemActionValue as () -> Unit
                composer.endReplaceableGroup()

                // trailing ints: $changed flags and $default masks of the callee
                postListingWithActions(event, profile, clickAction, longClickAction, onItemLongClick, menuAction, dragAction, reactors,
                    swipeAction, expandAction, likedByUser, repostCount, scrollAction, zappedByUser, reactionCount, replyCount, zapSats,
                    expanded, selected, catalog, embeddedNotes, null, likedPubkeys, null, reactionMap, pollRankings, null, emojiTags,
                    labels, sections, onSectionClick, onItemLongClick, previewAction, previewClickAction, followed, isOwn, imageLoader,
                    onItemFocus, theme, hoverAction, pinned, loadAction, hidden, itemAction, 0, null, false, composer, 0, 0, 0, 0, 0,
                    77594624, 57344)
                // The first call closes the group opened before the branch, and the second closes
                // the row's outer group.
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            } else {
                // Closing the pre-branch group here keeps the group count balanced with the
                // sensitive branch, which closes two groups.
                composer.endReplaceableGroup()
                // The same per-event values and flags as in the sensitive branch are computed
                // again, now outside the pre-branch group.
                val profile = if (noteEntry != null) { if (catalog != null) catalog.getProfile(event.pubkey) else null } else selectionState.value
                val expanded = expandedState.value.contains(event.id)
                val selected = selectedKeys.contains(event.id)
                val followed = filter.contains(event.pubkey)
                val isOwn = event.pubkey == searchQuery
                val pinned = pinnedKeys.contains(event.id)
                val hidden = hiddenKeys.contains(event.id)

                composer.startReplaceableGroup(-2029549039)
                val clickChanged = composer.changed(onItemClick) or composer.changed(event)
                var clickValue = composer.rememberedValue()
                if (clickChanged || clickValue === Composer.Empty) { clickValue = EventAction(onItemClick, event, 14); composer.updateRememberedValue(clickValue) }
                val clickAction = clickValue as () -> Unit
                val longClickChanged = ComposeHelpers.testChanged(composer, false, -2029546804, onItemLongClick) or composer.changed(event)
                var longClickValue = composer.rememberedValue()
                if (longClickChanged || longClickValue === Composer.Empty) { longClickValue = EventAction(onItemLongClick, event, 15); composer.updateRememberedValue(longClickValue) }
                val longClickAction = longClickValue as () -> Unit
                composer.endReplaceableGroup()

                composer.startReplaceableGroup(-2029541451)
                val menuChanged = composer.changed(onItemMenu) or composer.changed(event)
                var menuValue = composer.rememberedValue()
                if (menuChanged || menuValue === Composer.Empty) { menuValue = EventAction(onItemMenu, event, 16); composer.updateRememberedValue(menuValue) }
                val menuAction = menuValue as () -> Unit
                val dragChanged = ComposeHelpers.testKeyChanged(-2029537055, onItemDrag, composer, false) or composer.changed(event)
                var dragValue = composer.rememberedValue()
                if (dragChanged || dragValue === Composer.Empty) { dragValue = EventArgAction(onItemDrag, event, 17); composer.updateRememberedValue(dragValue) }
                val dragAction = dragValue as (ProfileData) -> Unit
                val dismissChanged = ComposeHelpers.testChanged(composer, false, -2029534531, onItemDismiss) or composer.changed(event)
                var dismissValue = composer.rememberedValue()
                // This wrapper takes the place of the swipe action used in the sensitive branch.
                if (dismissChanged || dismissValue === Composer.Empty) { dismissValue = EventAction(onItemDismiss, event, 17); composer.updateRememberedValue(dismissValue) }
                val dismissAction = dismissValue as () -> Unit
                val expandChanged = ComposeHelpers.testChanged(composer, false, -2029532175, onItemExpand) or composer.changed(event)
                var expandValue = composer.rememberedValue()
                if (expandChanged || expandValue === Composer.Empty) { expandValue = EventAction(onItemExpand, event, 18); composer.updateRememberedValue(expandValue) }
                val expandAction = expandValue as () -> Unit
                composer.endReplaceableGroup()

                composer.startReplaceableGroup(-2029526023)
                val scrollChanged = composer.changed(event)
                var scrollValue = composer.rememberedValue()
                // Keyed only on event, like the scroll wrapper in the other branch.
                if (scrollChanged || scrollValue === Composer.Empty) { scrollValue = EventStateAction(event, scrollState, 3); composer.updateRememberedValue(scrollValue) }
                val scrollAction = scrollValue as () -> Unit
                composer.endReplaceableGroup()

                composer.startReplaceableGroup(-2029494393)
                val previewChanged = composer.changed(onPreview) or composer.changed(event)
                var previewValue = composer.rememberedValue()
                if (previewChanged || previewValue === Composer.Empty) { previewValue = EventAction(onPreview, event, 20); composer.updateRememberedValue(previewValue) }
                val previewAction = previewValue as () -> Unit
                composer.endReplaceableGroup()

                composer.startReplaceableGroup(-2029491528)
                val previewClickChanged = composer.changed(onPreviewClick)
                var previewClickValue = composer.rememberedValue()
                if (previewClickChanged || previewClickValue === Composer.Empty) { previewClickValue = ActionWrapper(onPreviewClick, 1); composer.updateRememberedValue(previewClickValue) }
                val previewClickAction = previewClickValue as () -> Unit
                composer.endReplaceableGroup()

                composer.startReplaceableGroup(-2029482180)
                val hoverChanged = composer.changed(onItemHover) or composer.changed(event)
                var hoverValue = composer.rememberedValue()
                if (hoverChanged || hoverValue === Composer.Empty) { hoverValue = EventAction(onItemHover, event, 21); composer.updateRememberedValue(hoverValue) }
                val hoverAction = hoverValue as () -> Unit
                val loadChanged = ComposeHelpers.testChanged(composer, false, -2029477800, onItemLoad) or composer.changed(event)
                var loadValue = composer.rememberedValue()
                if (loadChanged || loadValue === Composer.Empty) { loadValue = EventAction(onItemLoad, event, 22); composer.updateRememberedValue(loadValue) }
                val loadAction = loadValue as () -> Unit
                val itemActionChanged = ComposeHelpers.testKeyChanged(-2029473434, onItemAction, composer, false) or composer.changed(event)
                var itemActionValue = composer.rememberedValue()
                if (itemActionChanged || itemActionValue === Composer.Empty) { itemActionValue = EventPairAction(onItemAction, event, 6); composer.updateRememberedValue(itemActionValue) }
                val itemAction = itemActionValue as () -> Unit
                composer.endReplaceableGroup()

                composer.startReplaceableGroup(-2029456465)
                val selectChanged = composer.changed(onItemSelect) or composer.changed(event)
                var selectValue = composer.rememberedValue()
                // Selection and reordering are wired only in this branch. Their wrappers keep one
                // argument, a Boolean and an Int.
                if (selectChanged || selectValue === Composer.Empty) { selectValue = EventArgAction(onItemSelect, event, 18); composer.updateRememberedValue(selectValue) }
                val selectAction = selectValue as (Boolean) -> Unit
                val reorderChanged = ComposeHelpers.testKeyChanged(-2029446330, onItemReorder, composer, false) or composer.changed(event)
                var reorderValue = composer.rememberedValue()
                if (reorderChanged || reorderValue === Composer.Empty) { reorderValue = EventArgAction(onItemReorder, event, 19); composer.updateRememberedValue(reorderValue) }
                val reorderAction = reorderValue as (Int) -> Unit
                composer.endReplaceableGroup()

                composer.startReplaceableGroup(-2029468298)
                // changedInstance compares the translation repository by instance, so a new
                // repository object rebuilds the wrapper even if it equals the old one.
                val translateChanged = composer.changedInstance(styleOverrides) or composer.changed(event)
                var translateValue = composer.rememberedValue()
                // The wrapper holds the possibly null repository together with the event.
                if (translateChanged || translateValue === Composer.Empty) { translateValue = TranslationAction(styleOverrides, event, 7); composer.updateRememberedValue(translateValue) }
                val translateAction = translateValue as () -> Unit
                composer.endReplaceableGroup()

                // trailing ints: $changed flags and $default masks of the callee
                postListing(event, profile, clickAction, longClickAction, onItemLongClick, menuAction, dragAction, reactors,
                    dismissAction, expandAction, likedByUser, repostCount, scrollAction, null, false, zappedByUser, reactionCount,
                    replyCount, zapSats, expanded, selected, catalog, embeddedNotes, null, likedPubkeys, null, reactionMap,
                    pollRankings, onItemLongClick, previewAction, previewClickAction, followed, isOwn, false, imageLoader,
                    hoverAction, pinned, loadAction, hidden, itemAction, onItemFocus, theme, null, emojiTags, labels, sections,
                    onSectionClick, null, ownPollChoices, pollVoteTotal, ownPollChoiceList, selectAction, zapAmountsByPubkey,
                    zapAmountSats, ownPollChoice, reorderAction, translation, translateAction, isCompact, 0, null, false, false,
                    composer, 0, 0, 0, 0, 0, 0, 0, 83943424, 1610747912, 3)
                // Closes the row's outer group, which the branch opened before reading the event.
                composer.endReplaceableGroup()
            }
        } else {
            // Skipping keeps the row's previously composed content and its remembered slots
            // exactly as they were.
            composer.skipToGroupEnd()
        }
        // Function4 requires a value, so Unit is returned on both paths.
        return Unit
    }
}
