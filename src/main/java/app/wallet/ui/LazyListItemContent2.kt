/*
 * Renders one row of a lazy list of thread replies, chosen from items by index. invoke casts its
 * four untyped arguments and builds flag bits from the changed argument. It then either calls only
 * composer.Q() or builds the row. A CollapsedReplies item becomes a ThreadContinue with a click
 * action. A Post item gathers counts and lists from the EventRepository2, builds mention names, a
 * translation state and poll data (each rebuilt only when its check is true), places them inside a
 * node whose modifier is made by threadConnector, and passes everything to PostContent or
 * NoteCard. Every composer.W(...) call is matched by a later composer.p(false) in the same branch.
 */
package app.wallet.ui

import app.feed.ThreadViewModel
import app.holder.MixedHolder
import app.nostr2.NostrEvent
import app.repo.EventRepository2
import app.repo.FollowList
import app.repo.TranslationRepository
import app.repo.TranslationState
import app.screen.ScreenState
import app.thread.CollapsedReplies
import app.thread.Post
import app.thread.ReplyItem
import app.ui.StateObservers
import app.ui.ThreadContinueKt
import app.ui2.ComposeHelpers
import app.ui2.ItemAction
import app.ui2.NoteActions
import app.ui2.NoteCardKt
import app.ui2.PostContentKt
import app.ui2.ThreadConnectorKt
import kotlin.jvm.internal.Lambda
import f1.*
import y1.*
import b1.B

/**
 * The unchecked suppression covers casts of composer.M() results to generic types such as
 * List<Pair<String, String?>>, Map<Int, Int> and List<Int>. Only the outer type is checked at
 * runtime, so a stored value with other element types fails later where an element is used, not at
 * the cast. The class extends Lambda with arity 4 and the four-argument function type. All row
 * data comes from its constructor vals, and the class never reassigns them.
 */
@Suppress("UNCHECKED_CAST")
class LazyListItemContent2(
    val items: List<ReplyItem>,
    val onItemClick: (String) -> Unit,
    val dataSource: EventRepository2,
    val widthState: f1.l2_2<Int>,
    val heightState: f1.l2_2<Int>,
    val indexState: f1.l2_2<Int>,
    val query: String?,
    val sizeState: f1.l2_2<Int>,
    val scrollState: f1.l2_2<Int>,
    val textMeasurer: MixedHolder?,
    val selectionState: f1.l2_2<Int>,
    val placeholderSource: TranslationRepository?,
    val pageState: f1.l2_2<Int>,
    val expandedKeys: Set<String>,
    val selectedKeys: Set<String>,
    val pinnedKeys: Set<String>,
    val hiddenKeys: Set<String>,
    val onPrimaryAction: (NostrEvent) -> Unit,
    val onSecondaryAction: (NostrEvent) -> Unit,
    val onLongPress: (NostrEvent) -> Unit,
    val onRowClick: (NostrEvent, String) -> Unit,
    val onDismiss: (String) -> Unit,
    val onExpand: (String) -> Unit,
    val onCollapse: (String) -> Unit,
    val extraValues: Map<String, String>,
    val extraList: List<String>,
    val onLoadMore: () -> Unit,
    val onTextChange: (String) -> Unit,
    val onFocusChange: (Boolean) -> Unit,
    val colorScheme: ScreenState,
    val typography: (String) -> Unit,
    val rowShape: NoteActions,
    val onSwipe: (Int) -> Unit,
    val onToggle: (NostrEvent) -> Unit,
    val onMenuSelect: (NostrEvent, String) -> Unit,
    val itemFilter: (NostrEvent) -> Boolean,
    val itemStyle: ThreadViewModel,
    val onDrag: () -> Unit,
    val onRetry: (NostrEvent, Int) -> Unit,
    val onCancel: (NostrEvent, Int) -> Unit,
    val isCompact: Boolean,
    val visibleState: f1.l2_2<List<Int>>,
    val itemContentSource: FollowList
) : Lambda<Any>(4), (Any?, Any?, Any?, Any?) -> Any {
    // Takes, in order, the list scope, the row index, the composer and the changed bits. A wrong
    // runtime type for any of them throws ClassCastException at the casts below, before any
    // composer call is made.
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composerScope = scopeArg as androidx.compose.foundation.lazy.a_2
        val currentIndex = (indexArg as Number).toInt()
        val composer = composerArg as f1.p_2
        val changed = (changedArg as Number).toInt()
        // The two bits in 6 decide whether the scope is checked. If neither is set,
        // composer.f(composerScope) adds 4 or 2. If either is set, changed is used as it stands.
        // For example, changed = 0 with f false gives scopeFlags = 2.
        val scopeFlags = if ((changed and 6) == 0) {
            (if (composer.f(composerScope)) 4 else 2) or changed
        } else {
            changed
        }
        // The bits in 0x30 do the same for the index, with composer.d(currentIndex) adding 32 or
        // 16. Continuing changed = 0 with d false gives itemFlags = 2 or 16 = 18.
        val itemFlags = if ((changed and 0x30) == 0) {
            scopeFlags or (if (composer.d(currentIndex)) 32 else 16)
        } else {
            scopeFlags
        }
        // 0x93 keeps bits 128, 16, 2 and 1; 146 means 128, 16 and 2 are set and 1 is clear. Bit
        // 128 can only come from changed. With changed = 128 and f and d both false, 128|2|16 =
        // 146, so the row is built only if composer.C() is false. With changed = 0 no result can
        // reach 146, so the row is always built.
        if ((itemFlags and 0x93) == 146 && composer.C()) {
            composer.Q()
        } else {
            // List.get throws IndexOutOfBoundsException when currentIndex falls outside items, so
            // the list must hold at least currentIndex + 1 entries.
            val itemValue = items[currentIndex]
            composer.W(-858041364)
            val modifier = r1.n_2.a
            // empty is compared by identity with each composer.M() result below. A match forces
            // that value to be built and passed to composer.g0, even when no change check is true.
            val empty = f1.l_2.a
            // An item that is neither a Post nor a CollapsedReplies produces only the surrounding
            // W/p pair and no content.
            if (itemValue !is Post) {
                composer.W(-858392409)
                if (itemValue is CollapsedReplies) {
                    composer.W(803603736)
                    val onItemClick = this.onItemClick
                    val clickChanged = composer.f(onItemClick)
                    val invalid = composer.h(itemValue) or clickChanged
                    var expandClickValue = composer.M()
                    // The click action is rebuilt when composer.h(itemValue) or
                    // composer.f(onItemClick) is true, or when composer.M() returns empty.
                    // Otherwise the object from composer.M() is reused as it stands.
                    if (invalid || expandClickValue === empty) {
                        expandClickValue = ItemAction(onItemClick, 19, itemValue)
                        composer.g0(expandClickValue)
                    }
                    // This cast works only if ItemAction is a no-argument function. Any other
                    // stored value throws ClassCastException here.
                    val onExpandClick = expandClickValue as () -> Unit
                    composer.p(false)
                    // ThreadContinue receives the collapsed item, the action, and the modifier
                    // from a_2.a(composerScope, modifier). The trailing 0 is passed unchanged.
                    ThreadContinueKt.ThreadContinue(
                        itemValue,
                        onExpandClick,
                        androidx.compose.foundation.lazy.a_2.a(composerScope, modifier),
                        composer,
                        0
                    )
                }
                composer.p(false)
            } else {
                composer.W(-857511854)
                val post = itemValue
                // Everything below keys on three event fields. pubkey feeds the profile, the
                // follow check and the own-note test. kind selects the poll branches. id feeds
                // every repository count and every change check.
                val event = post.event
                val depth = post.depth
                val authorKey = event.pubkey
                val eventKind = event.kind
                val eventId = event.id
                val repository = dataSource
                // The profile and every count down to the reaction emojis are asked of the
                // repository directly on each pass. None of them goes through the composer.M()/g0
                // pattern.
                val profile = repository.getProfile(authorKey)
                StateObservers.observeState(widthState)
                val reactionCount = repository.getReactionCount(eventId)
                heightState.value
                val totalReplyCount = repository.getReplyCount(eventId)
                StateObservers.observeVersion(indexState)
                val zapAmount = repository.getZapAmount(eventId)
                widthState.value
                // A null query skips the repository call and gives an empty set, so userReactions
                // is empty for every row.
                val userReactions = if (query != null) repository.getUserReactions(eventId, query) else emptySet()
                widthState.value
                val reactionCounts = repository.getReactionCounts(eventId)
                indexState.value
                val zaps = repository.getZaps(eventId)
                StateObservers.observeCounter(sizeState)
                val repostCount = repository.getRepostCount(eventId)
                sizeState.value
                val reposters = repository.getReposters(eventId)
                sizeState.value
                val reposted = repository.isRepostedByUser(eventId)
                indexState.value
                val zapped = repository.isZappedByUser(eventId)
                widthState.value
                val reactionEmojis = repository.getReactionEmojis(eventId)

                // Pairs of mentioned pubkeys with their resolved names
                val mentionsChanged = ComposeHelpers.startGroupChangedInt(scrollState.value, composer, 803656506) or
                    composer.f(eventId)
                var mentionsValue = composer.M()
                if (mentionsChanged || mentionsValue === empty) {
                    mentionsValue = repository.getMentionedPubkeys(eventId).map { pubkey ->
                        Pair(pubkey, textMeasurer?.resolveName(pubkey))
                    }
                    composer.g0(mentionsValue)
                }
                val mentionNames = mentionsValue as List<Pair<String, String?>>
                composer.p(false)

                // The check combines selectionState.value with the event id. When
                // placeholderSource is null, a default TranslationState() is built instead, so
                // translationState is never null.
                val translationChanged = ComposeHelpers.startGroupChangedInt(selectionState.value, composer, 803666346) or
                    composer.f(eventId)
                var translationValue = composer.M()
                val translations = placeholderSource
                if (translationChanged || translationValue === empty) {
                    translationValue = if (translations != null) {
                        translations.getTranslation(eventId)
                    } else {
                        TranslationState()
                    }
                    composer.g0(translationValue)
                }
                val translationState = translationValue as TranslationState
                composer.p(false)

                val pageValue = pageState.value
                // Unlike the blocks around it, this one calls composer.W itself. It checks
                // pageValue with composer.d before the event id.
                composer.W(803673641)
                val pollVotesChanged = composer.d(pageValue) or composer.f(eventId)
                var pollVotesValue = composer.M()
                // One empty map serves two roles: the vote map for kinds other than 1068 and the
                // tally map for kinds other than 6969.
                val noEntries = emptyMap<Any?, Any?>()
                if (pollVotesChanged || pollVotesValue === empty) {
                    // Only kind 1068 calls getPollVotes. Any other kind stores noEntries, so
                    // pollVotes is never null.
                    pollVotesValue = if (eventKind == 1068) {
                        repository.getPollVotes(eventId)
                    } else {
                        noEntries
                    }
                    composer.g0(pollVotesValue)
                }
                val pollVotes = pollVotesValue as Map<Int, Int>
                composer.p(false)

                // This block and the four after it each combine the startGroupChangedInt result
                // for pageState.value with composer.f(eventId). As a result, a page change or a
                // different event id affects all of them together.
                val voterCountChanged = ComposeHelpers.startGroupChangedInt(pageState.value, composer, 803680896) or
                    composer.f(eventId)
                var voterCountValue = composer.M()
                if (voterCountChanged || voterCountValue === empty) {
                    // Kinds other than 1068 store 0. The read goes through Number, so any numeric
                    // type from the repository, or the literal 0, converts with toInt.
                    voterCountValue = if (eventKind == 1068) repository.getPollVoterCount(eventId) else 0
                    composer.g0(voterCountValue)
                }
                val pollVoterCount = (voterCountValue as Number).toInt()
                composer.p(false)

                val pollChoicesChanged = ComposeHelpers.startGroupChangedInt(pageState.value, composer, 803687849) or
                    composer.f(eventId)
                var pollChoicesValue = composer.M()
                if (pollChoicesChanged || pollChoicesValue === empty) {
                    // Kinds other than 1068 store an empty list, so userPollChoices is never null.
                    pollChoicesValue = if (eventKind == 1068) repository.getUserPollChoices(eventId) else emptyList<Any?>()
                    composer.g0(pollChoicesValue)
                }
                val userPollChoices = pollChoicesValue as List<Int>
                composer.p(false)

                val talliesChanged = ComposeHelpers.startGroupChangedInt(pageState.value, composer, 803695212) or
                    composer.f(eventId)
                var talliesValue = composer.M()
                if (talliesChanged || talliesValue === empty) {
                    // The tally, total and vote blocks test kind 6969 rather than 1068. Since an
                    // event has one kind, at most one group of poll values comes from the
                    // repository.
                    val tallies = if (eventKind == 6969) repository.getZapPollTallies(eventId) else noEntries
                    composer.g0(tallies)
                    talliesValue = tallies
                }
                val zapPollTallies = talliesValue as Map<Int, Long>
                composer.p(false)

                val pollTotalChanged = ComposeHelpers.startGroupChangedInt(pageState.value, composer, 803702627) or
                    composer.f(eventId)
                var pollTotalValue = composer.M()
                if (pollTotalChanged || pollTotalValue === empty) {
                    // The 0L keeps the stored value for other kinds a Long, though the read goes
                    // through Number either way.
                    pollTotalValue = if (eventKind == 6969) repository.getZapPollTotal(eventId) else 0L
                    composer.g0(pollTotalValue)
                }
                val zapPollTotal = (pollTotalValue as Number).toLong()
                composer.p(false)

                val pollVoteChanged = ComposeHelpers.startGroupChangedInt(pageState.value, composer, 803709732) or
                    composer.f(eventId)
                var pollVoteValue = composer.M()
                if (pollVoteChanged || pollVoteValue === empty) {
                    // For every kind other than 6969 the stored vote is null, so userZapPollVote
                    // must be handled as nullable.
                    val vote: Int? = if (eventKind == 6969) repository.getUserZapPollVote(eventId) else null
                    composer.g0(vote)
                    pollVoteValue = vote
                }
                val userZapPollVote = pollVoteValue as Int?
                composer.p(false)

                // Depth feeds both the indent width and hasParent. Depth 0 gives hasParent false
                // and isRoot true in both branches; any depth above 0 sets hasParent.
                val indent = ThreadConnectorKt.indentWidth(depth)
                val connectorColor = y1.v_2.c((composer.k(b1.z2_2.a) as b1.x2_2).B, 0.5f)
                val hasParent = depth > 0
                // The row modifier starts from a_2.a(composerScope, modifier), is passed through
                // d_2.e with 1.0f, then goes to threadConnector with hasParent, indent, the colour
                // and post.connectorState. The node below uses it as its modifier.
                val rowModifier = ThreadConnectorKt.threadConnector(
                    androidx.compose.foundation.layout.d_2.e(
                        androidx.compose.foundation.lazy.a_2.a(composerScope, modifier),
                        1.0f
                    ),
                    hasParent,
                    indent,
                    connectorColor,
                    post.connectorState
                )

                // Box node holding the row content
                val measurePolicy = g0.n_2.e(r1.b_2.a, false)
                // The key hash, local map and materialized modifier are read before composer.a0().
                // The three f1.d_2.Y calls then pass the measure policy, local map and modifier in
                // that order, with the key hash update between the last two.
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materializedModifier = r1.a_2.c(composer, rowModifier)
                val nodeConstructor = q2.j_2.b
                composer.a0()
                // When composer.O is true, the node constructor goes to composer.l; otherwise
                // composer.j0() is called. Both paths continue into the same Y calls.
                if (composer.O) {
                    composer.l(nodeConstructor)
                } else {
                    composer.j0()
                }
                f1.d_2.Y(q2.j_2.f, composer, measurePolicy)
                f1.d_2.Y(q2.j_2.e, composer, localMap)
                val setKeyHash = q2.j_2.g
                // The update runs when composer.O is true or composer.M() differs from
                // compositeKeyHash. It passes the hash twice along with setKeyHash.
                if (composer.O || composer.M() != compositeKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                f1.d_2.Y(q2.j_2.d, composer, materializedModifier)

                // PostContent and NoteCard take separate paths. The poll values and translation
                // state built above reach only NoteCard, as do the sensitivity, focus, retry,
                // cancel and translate values made in that branch.
                val usesPostLayout = PostContentKt.usesPostLayout(event)
                if (usesPostLayout) {
                    composer.W(268420469)
                    // Expanded, selected, pinned and hidden are plain set lookups on the event id.
                    // They are read on each pass without going through composer.M().
                    val expanded = expandedKeys.contains(eventId)
                    val selected = selectedKeys.contains(eventId)
                    visibleState.value
                    val following = itemContentSource.isFollowing(authorKey)
                    // The own-note test compares the author key with query. With a null query it
                    // is false for any non-null pubkey.
                    val isOwnNote = authorKey == query
                    val pinned = pinnedKeys.contains(eventId)
                    val hidden = hiddenKeys.contains(eventId)
                    val isRoot = !hasParent
                    val contentModifier = androidx.compose.foundation.layout.a_2.r(modifier, indent, 0.0f, 0.0f, 0.0f, 14)

                    // Each callback is paired with the event in a wrapper object. The wrapper is
                    // rebuilt when a check on the callback or on composer.f(event) is true, or
                    // when composer.M() returns empty. The trailing integer is passed to the
                    // wrapper unchanged.
                    composer.W(285757033)
                    val primaryChanged = composer.f(onPrimaryAction) or composer.f(event)
                    var primaryValue = composer.M()
                    if (primaryChanged || primaryValue === empty) {
                        primaryValue = EventAction(onPrimaryAction, event, 0)
                        composer.g0(primaryValue)
                    }
                    // These casts depend on each wrapper class being a function of the cast type.
                    // EventAction and EventCallback are cast to () -> Unit, and EventValueAction
                    // to a one-argument function. A stored value of another type throws
                    // ClassCastException.
                    val primaryClick = primaryValue as () -> Unit
                    // The keys and callbacks for the nextGroupChanged and nextGroupChangedKeyed
                    // calls appear in a fixed sequence within each group. Each composer.M() read
                    // sits directly after its own check.
                    val secondaryChanged = ComposeHelpers.nextGroupChanged(composer, false, 285759511, onSecondaryAction) or
                        composer.f(event)
                    var secondaryValue = composer.M()
                    if (secondaryChanged || secondaryValue === empty) {
                        secondaryValue = EventAction(onSecondaryAction, event, 7)
                        composer.g0(secondaryValue)
                    }
                    val secondaryClick = secondaryValue as () -> Unit
                    composer.p(false)

                    composer.W(285764813)
                    val longPressChanged = composer.f(onLongPress) or composer.f(event)
                    var longPressValue = composer.M()
                    if (longPressChanged || longPressValue === empty) {
                        longPressValue = EventAction(onLongPress, event, 8)
                        composer.g0(longPressValue)
                    }
                    val longPressClick = longPressValue as () -> Unit
                    val rowClickChanged = ComposeHelpers.nextGroupChangedKeyed(285767193, onRowClick, composer, false) or
                        composer.f(event)
                    var rowClickValue = composer.M()
                    if (rowClickChanged || rowClickValue === empty) {
                        rowClickValue = EventValueAction(onRowClick, event, 8)
                        composer.g0(rowClickValue)
                    }
                    val rowClick = rowClickValue as (String) -> Unit
                    val dismissChanged = ComposeHelpers.nextGroupChanged(composer, false, 285772298, onDismiss) or
                        composer.f(event)
                    var dismissValue = composer.M()
                    if (dismissChanged || dismissValue === empty) {
                        dismissValue = EventAction(onDismiss, event, 9)
                        composer.g0(dismissValue)
                    }
                    val dismissClick = dismissValue as () -> Unit
                    val expandChanged = ComposeHelpers.nextGroupChanged(composer, false, 285774569, onExpand) or
                        composer.f(event)
                    var expandValue = composer.M()
                    if (expandChanged || expandValue === empty) {
                        expandValue = EventAction(onExpand, event, 10)
                        composer.g0(expandValue)
                    }
                    val expandClick = expandValue as () -> Unit
                    val collapseChanged = ComposeHelpers.nextGroupChanged(composer, false, 285781287, onCollapse) or
                        composer.f(event)
                    var collapseValue = composer.M()
                    if (collapseChanged || collapseValue === empty) {
                        collapseValue = EventAction(onCollapse, event, 11)
                        composer.g0(collapseValue)
                    }
                    val collapseClick = collapseValue as () -> Unit
                    composer.p(false)

                    composer.W(285821239)
                    val textChangeChanged = composer.f(onTextChange) or composer.f(event)
                    var textChangeValue = composer.M()
                    if (textChangeChanged || textChangeValue === empty) {
                        textChangeValue = EventAction(onTextChange, event, 12)
                        composer.g0(textChangeValue)
                    }
                    val textChangeClick = textChangeValue as () -> Unit
                    val focusChangeChanged = ComposeHelpers.nextGroupChanged(composer, false, 285824116, onFocusChange) or
                        composer.f(event)
                    var focusChangeValue = composer.M()
                    if (focusChangeChanged || focusChangeValue === empty) {
                        focusChangeValue = EventCallback(onFocusChange, event, 23)
                        composer.g0(focusChangeValue)
                    }
                    val focusChangeClick = focusChangeValue as () -> Unit
                    composer.p(false)

                    composer.W(285833200)
                    val swipeChanged = composer.f(onSwipe) or composer.f(event)
                    var swipeValue = composer.M()
                    if (swipeChanged || swipeValue === empty) {
                        swipeValue = EventCallback(onSwipe, event, 24)
                        composer.g0(swipeValue)
                    }
                    val swipeClick = swipeValue as () -> Unit
                    val toggleChanged = ComposeHelpers.nextGroupChanged(composer, false, 285837968, onToggle) or
                        composer.f(event)
                    var toggleValue = composer.M()
                    if (toggleChanged || toggleValue === empty) {
                        toggleValue = EventCallback(onToggle, event, 25)
                        composer.g0(toggleValue)
                    }
                    val toggleClick = toggleValue as () -> Unit
                    val menuChanged = ComposeHelpers.nextGroupChangedKeyed(285842846, onMenuSelect, composer, false) or
                        composer.f(event)
                    var menuValue = composer.M()
                    if (menuChanged || menuValue === empty) {
                        menuValue = EventPairAction(onMenuSelect, event, 0)
                        composer.g0(menuValue)
                    }
                    val menuClick = menuValue as () -> Unit
                    composer.p(false)

                    // PostContent gets onSecondaryAction unwrapped twice alongside the wrapped
                    // secondaryClick, plus three nulls and a run of fixed integers at the end, all
                    // passed unchanged.
                    PostContentKt.PostContent(
                        event, profile, primaryClick, secondaryClick, onSecondaryAction, longPressClick, rowClick,
                        userReactions, dismissClick, expandClick, reposted, repostCount, collapseClick, zapped,
                        reactionCount, totalReplyCount, zapAmount, expanded, selected, dataSource, mentionNames,
                        null, null, null, reactionCounts, zaps, reposters, reactionEmojis, extraValues, extraList,
                        onLoadMore, onSecondaryAction, textChangeClick, focusChangeClick, following, isOwnNote,
                        colorScheme, typography, rowShape, swipeClick, pinned, toggleClick, hidden, menuClick, 0,
                        contentModifier, isRoot, composer, 0, 0, 0, 0, 0, 14680064, 8192
                    )
                    composer.p(false)
                } else {
                    composer.W(271820704)
                    val expanded = expandedKeys.contains(eventId)
                    val selected = selectedKeys.contains(eventId)
                    visibleState.value
                    val following = itemContentSource.isFollowing(authorKey)
                    val isOwnNote = authorKey == query
                    // Both values call isSensitive. revealed is true for any non-sensitive event
                    // without calling itemFilter; for a sensitive event it equals
                    // itemFilter(event). For example, a sensitive event with itemFilter false
                    // gives sensitive true and revealed false.
                    val sensitive = repository.isSensitive(eventId)
                    val revealed = !repository.isSensitive(eventId) || itemFilter(event)
                    val pinned = pinnedKeys.contains(eventId)
                    val hidden = hiddenKeys.contains(eventId)
                    val isRoot = !hasParent
                    // focused compares the id with itemStyle.focusedNoteId, read on each pass, so
                    // only the row whose id matches gets true.
                    val focused = eventId == itemStyle.focusedNoteId
                    val contentModifier = androidx.compose.foundation.layout.a_2.r(modifier, indent, 0.0f, 0.0f, 0.0f, 14)

                    composer.W(285865353)
                    val primaryChanged = composer.f(onPrimaryAction) or composer.f(event)
                    var primaryValue = composer.M()
                    if (primaryChanged || primaryValue === empty) {
                        // Here primary, secondary, long-press and dismiss are wrapped with
                        // EventCallback, while focus, swipe and toggle use EventAction. Those
                        // seven choices are the reverse of the PostContent branch.
                        primaryValue = EventCallback(onPrimaryAction, event, 26)
                        composer.g0(primaryValue)
                    }
                    val primaryClick = primaryValue as () -> Unit
                    val secondaryChanged = ComposeHelpers.nextGroupChanged(composer, false, 285867831, onSecondaryAction) or
                        composer.f(event)
                    var secondaryValue = composer.M()
                    if (secondaryChanged || secondaryValue === empty) {
                        secondaryValue = EventCallback(onSecondaryAction, event, 27)
                        composer.g0(secondaryValue)
                    }
                    val secondaryClick = secondaryValue as () -> Unit
                    composer.p(false)

                    composer.W(285873133)
                    val longPressChanged = composer.f(onLongPress) or composer.f(event)
                    var longPressValue = composer.M()
                    if (longPressChanged || longPressValue === empty) {
                        longPressValue = EventCallback(onLongPress, event, 28)
                        composer.g0(longPressValue)
                    }
                    val longPressClick = longPressValue as () -> Unit
                    val rowClickChanged = ComposeHelpers.nextGroupChangedKeyed(285875513, onRowClick, composer, false) or
                        composer.f(event)
                    var rowClickValue = composer.M()
                    if (rowClickChanged || rowClickValue === empty) {
                        rowClickValue = EventValueAction(onRowClick, event, 5)
                        composer.g0(rowClickValue)
                    }
                    val rowClick = rowClickValue as (String) -> Unit
                    val dismissChanged = ComposeHelpers.nextGroupChanged(composer, false, 285880618, onDismiss) or
                        composer.f(event)
                    var dismissValue = composer.M()
                    if (dismissChanged || dismissValue === empty) {
                        dismissValue = EventCallback(onDismiss, event, 29)
                        composer.g0(dismissValue)
                    }
                    val dismissClick = dismissValue as () -> Unit
                    val expandChanged = ComposeHelpers.nextGroupChanged(composer, false, 285882889, onExpand) or
                        composer.f(event)
                    var expandValue = composer.M()
                    if (expandChanged || expandValue === empty) {
                        expandValue = EventAction(onExpand, event, 1)
                        composer.g0(expandValue)
                    }
                    val expandClick = expandValue as () -> Unit
                    val collapseChanged = ComposeHelpers.nextGroupChanged(composer, false, 285889607, onCollapse) or
                        composer.f(event)
                    var collapseValue = composer.M()
                    if (collapseChanged || collapseValue === empty) {
                        collapseValue = EventAction(onCollapse, event, 2)
                        composer.g0(collapseValue)
                    }
                    val collapseClick = collapseValue as () -> Unit
                    composer.p(false)

                    composer.W(285929559)
                    val textChangeChanged = composer.f(onTextChange) or composer.f(event)
                    var textChangeValue = composer.M()
                    if (textChangeChanged || textChangeValue === empty) {
                        textChangeValue = EventAction(onTextChange, event, 3)
                        composer.g0(textChangeValue)
                    }
                    val textChangeClick = textChangeValue as () -> Unit
                    val focusChangeChanged = ComposeHelpers.nextGroupChanged(composer, false, 285932436, onFocusChange) or
                        composer.f(event)
                    var focusChangeValue = composer.M()
                    if (focusChangeChanged || focusChangeValue === empty) {
                        focusChangeValue = EventAction(onFocusChange, event, 4)
                        composer.g0(focusChangeValue)
                    }
                    val focusChangeClick = focusChangeValue as () -> Unit
                    composer.p(false)

                    composer.W(285950224)
                    val swipeChanged = composer.f(onSwipe) or composer.f(event)
                    var swipeValue = composer.M()
                    if (swipeChanged || swipeValue === empty) {
                        swipeValue = EventAction(onSwipe, event, 5)
                        composer.g0(swipeValue)
                    }
                    val swipeClick = swipeValue as () -> Unit
                    val toggleChanged = ComposeHelpers.nextGroupChanged(composer, false, 285954992, onToggle) or
                        composer.f(event)
                    var toggleValue = composer.M()
                    if (toggleChanged || toggleValue === empty) {
                        toggleValue = EventAction(onToggle, event, 6)
                        composer.g0(toggleValue)
                    }
                    val toggleClick = toggleValue as () -> Unit
                    val menuChanged = ComposeHelpers.nextGroupChangedKeyed(285959870, onMenuSelect, composer, false) or
                        composer.f(event)
                    var menuValue = composer.M()
                    if (menuChanged || menuValue === empty) {
                        menuValue = EventPairAction(onMenuSelect, event, 1)
                        composer.g0(menuValue)
                    }
                    val menuClick = menuValue as () -> Unit
                    composer.p(false)

                    composer.W(285984807)
                    val retryChanged = composer.f(onRetry) or composer.f(event)
                    var retryValue = composer.M()
                    if (retryChanged || retryValue === empty) {
                        // Retry and cancel are wrapped with EventValueAction and cast to (Int) ->
                        // Unit, so the caller of these actions supplies the Int argument.
                        retryValue = EventValueAction(onRetry, event, 6)
                        composer.g0(retryValue)
                    }
                    val retryClick = retryValue as (Int) -> Unit
                    val cancelChanged = ComposeHelpers.nextGroupChangedKeyed(285995582, onCancel, composer, false) or
                        composer.f(event)
                    var cancelValue = composer.M()
                    if (cancelChanged || cancelValue === empty) {
                        cancelValue = EventValueAction(onCancel, event, 7)
                        composer.g0(cancelValue)
                    }
                    val cancelClick = cancelValue as (Int) -> Unit
                    composer.p(false)

                    composer.W(285972078)
                    // composer.h takes translations, which may be null. A null repository still
                    // yields a TranslationAction, built from null and the event.
                    val translateChanged = composer.h(translations) or composer.f(event)
                    var translateValue = composer.M()
                    if (translateChanged || translateValue === empty) {
                        translateValue = TranslationAction(translations, event, 2)
                        composer.g0(translateValue)
                    }
                    val translateClick = translateValue as () -> Unit
                    composer.p(false)

                    // NoteCard receives the same row values as PostContent, in a different order
                    // and with onSecondaryAction passed once. It also gets onDrag, revealed,
                    // sensitive, the poll and zap poll values, the translation state and action,
                    // retry, cancel, isCompact and focused. The trailing integers are passed
                    // unchanged.
                    NoteCardKt.NoteCard(
                        event, profile, primaryClick, secondaryClick, onSecondaryAction, longPressClick, rowClick,
                        userReactions, dismissClick, expandClick, reposted, repostCount, collapseClick, onDrag,
                        revealed, zapped, reactionCount, totalReplyCount, zapAmount, expanded, selected, dataSource,
                        mentionNames, null, null, null, reactionCounts, zaps, onSecondaryAction, textChangeClick,
                        focusChangeClick, following, isOwnNote, sensitive, colorScheme, swipeClick, pinned,
                        toggleClick, hidden, menuClick, typography, rowShape, reposters, reactionEmojis, extraValues,
                        extraList, onLoadMore, null, pollVotes, pollVoterCount, userPollChoices, retryClick,
                        zapPollTallies, zapPollTotal, userZapPollVote, cancelClick, translationState, translateClick,
                        isCompact, 0, contentModifier, isRoot, focused, composer, 0, 0, 0, 0, 0, 0, 0, 117448704,
                        537001984, 0
                    )
                    composer.p(false)
                }
                // composer.p(true) pairs with composer.a0() at the node. The p(false) after it
                // pairs with the W that started the Post branch.
                composer.p(true)
                composer.p(false)
            }
            // Pairs with the W made right after the item is read, on both the Post and the
            // non-Post paths.
            composer.p(false)
        }
        // Unit is returned whichever branch ran, including when only composer.Q() was called.
        return Unit
    }
}
