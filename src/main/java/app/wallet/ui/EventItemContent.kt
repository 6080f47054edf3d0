/*
 * Renders one event row by caching per-event data and callback wrappers in the composer's
 * remembered slots, then passing everything to SearchComposables.SearchResultsContent. Each call
 * reads the event's id and kind. A slot is recomputed only when its keys changed or the slot is
 * still Empty. The translation state is keyed on the column count, the poll and zap figures on the
 * font size, and the callback wrappers on the callback instance plus whether the event changed.
 * Poll lookups run only for kind 1068 and zap lookups only for kind 6969; other kinds get empty,
 * zero or null defaults.
 */
package app.wallet.ui

import app.multi.Composer2
import app.multi.ComposerCompanion
import app.multi.MutableState
import app.multi.State
import app.nostr2.NostrEvent
import app.repo.EventRepository2
import app.repo.FollowList
import app.repo.TranslationRepository
import app.repo.TranslationState
import app.ui.SearchComposablesKt as SearchComposables
import app.ui.getZapAmountsByPubkey
import app.ui2.ComposeHelpers
import app.ui2.NoteActions
import f1.*

class EventItemContent(
    val repository: EventRepository2,
    val excludedKeys: Set<String>,
    val includedKeys: Set<String>,
    val config: FollowList?,
    val selectedKey: String?,
    val theme: NoteActions,
    val onSelect: (String) -> Unit,
    val onLongPress: (String) -> Unit,
    val onDismiss: (String) -> Unit,
    val onShare: (String) -> Unit,
    val onAction: (String, String) -> Unit,
    val onPin: (String) -> Unit,
    val onMute: (String) -> Unit,
    val onDelete: (String) -> Unit,
    val onRename: (String) -> Unit,
    val onMove: (String) -> Unit,
    val onOpen: (String) -> Unit,
    val pinnedKeys: Set<String>,
    val onExtra: (String, String) -> Unit,
    val navigator: TranslationRepository?,
    val enabled: Boolean,
    val onFocus: (String, String) -> Unit,
    val onHover: (String, String) -> Unit,
    columnCount: State<Int>,
    fontSizeState: State<Int>,
    val spacingState: State<Int>,
    val paddingState: State<Int>,
    val heightState: State<Int>,
    val itemsState: State<List<*>>,
) : (NostrEvent, Composer2, Int) -> Unit {
    /**
     * Read-only views of the states passed in: this class only reads them.
     */
    val columnCount: State<Int> = columnCount
    // The value of fontSizeState is a key for all six poll and zap lookups below, so a change to
    // it reloads those figures for the row along with an id change.
    val fontSizeState: State<Int> = fontSizeState

    // The changed flags record in their low bits whether the event is known to be the same (2) or
    // different (4). That event-change bit later decides which callback wrappers are rebuilt, and
    // changed and 14 is forwarded to the child as its flags.
    override fun invoke(
        event: NostrEvent,
        composer2: Composer2,
        changed: Int,
    ) {
        var changed = changed
        val kind = event.kind
        val id = event.id
        // Neither 2 nor 4 is set, so the composer is asked whether the event changed and the
        // answer is folded into the local flags.
        if (changed and 6 == 0) {
            changed = changed or if (composer2.changed(event)) 4 else 2
        }
        // The body is skipped only when the masked flags equal 18 (event unchanged at bit 2, bit
        // 16 set, bit 1 clear) and the composer is skipping. For example, changed = 18 while
        // skipping jumps to the group end, while changed = 20 masks to 16 and recomputes.
        if (changed and 19 != 18 || !composer2.getSkipping()) {
            val count0 = columnCount.getValue()
            composer2.startReplaceableGroup(10719920)
            val count = composer2.changed(count0) or composer2.changed(id)
            var rememberedValue = composer2.rememberedValue()
            val empty = ComposerCompanion.Empty
            // The translation state is fetched again when the column count or the id changed, or
            // on first use while the slot is Empty. With no navigator, a fresh TranslationState is
            // stored so the child still receives one.
            if (count or (rememberedValue === empty)) {
                if (navigator != null) {
                    val translationState =
                        navigator.getTranslationState(id)
                    rememberedValue =
                        translationState
                } else {
                    rememberedValue =
                        TranslationState()
                }
                composer2.updateRememberedValue(rememberedValue)
            }
            val reactionCount = rememberedValue as TranslationState
            composer2.endReplaceableGroup(false)
            val fontSize = fontSizeState.getValue()
            composer2.startReplaceableGroup(10726273)
            val count1 = composer2.changed(fontSize) or composer2.changed(id)
            var rememberedValue2 = composer2.rememberedValue()
            // A shared empty default: the vote-count block stores it for kinds other than 1068,
            // and the zap-amount block below replaces it only for kind 6969.
            var emptyMap: Map<*, *> = emptyMap<Any?, Any?>()
            if (count1 or (rememberedValue2 === empty)) {
                // Only kind 1068 asks the repository for vote counts; any other kind caches the
                // empty map.
                rememberedValue2 =
                    if (kind == 1068) {
                        repository.getPollVoteCounts(id)
                    } else {
                        emptyMap
                    }
                composer2.updateRememberedValue(rememberedValue2)
            }
            val pollVotes = rememberedValue2 as Map<String, Int>
            composer2.endReplaceableGroup(false)
            // The helper's Boolean result, or-ed with an id change, decides whether the voter
            // count is recomputed; kinds other than 1068 cache 0, which the Int cast below
            // accepts.
            val count2 = ComposeHelpers.startGroupChanged(
                fontSizeState.getValue(),
                composer2,
                10733144,
            ) or composer2.changed(id)
            var rememberedValue3 = composer2.rememberedValue()
            if (count2 or (rememberedValue3 === empty)) {
                rememberedValue3 =
                    if (kind == 1068) {
                        repository.getPollVoterCount(id)
                    } else {
                        0
                    }
                composer2.updateRememberedValue(rememberedValue3)
            }
            val pollTotalVoters = rememberedValue3 as Int
            composer2.endReplaceableGroup(false)
            val count3 = ComposeHelpers.startGroupChanged(
                fontSizeState.getValue(),
                composer2,
                10739713,
            ) or composer2.changed(id)
            var rememberedValue4 = composer2.rememberedValue()
            if (count3 or (rememberedValue4 === empty)) {
                // Kind 1068 loads the user's own votes; other kinds cache an empty list, which
                // satisfies the List cast below.
                rememberedValue4 =
                    if (kind == 1068) {
                        repository.getUserPollVote(id)
                    } else {
                        emptyList<Any>()
                    }
                composer2.updateRememberedValue(rememberedValue4)
            }
            val userVotes = rememberedValue4 as List<*>
            composer2.endReplaceableGroup(false)
            val count4 = ComposeHelpers.startGroupChanged(
                fontSizeState.getValue(),
                composer2,
                10746692,
            ) or composer2.changed(id)
            var rememberedValue5 = composer2.rememberedValue()
            if (count4 or (rememberedValue5 === empty)) {
                // For kind 6969 the shared map variable is replaced with the repository's
                // per-pubkey zap amounts; every other kind stores the empty map set above.
                if (kind == 6969) {
                    emptyMap = repository.getZapAmountsByPubkey(id)
                }
                rememberedValue5 = emptyMap
                composer2.updateRememberedValue(rememberedValue5)
            }
            val zapAmounts = rememberedValue5 as Map<String, Long>
            composer2.endReplaceableGroup(false)
            val count5 = ComposeHelpers.startGroupChanged(
                fontSizeState.getValue(),
                composer2,
                10753723,
            ) or composer2.changed(id)
            var rememberedValue6 = composer2.rememberedValue()
            if (count5 or (rememberedValue6 === empty)) {
                // The default is 0L rather than 0 because the slot is untyped: an Int 0 would be
                // boxed as an Integer, and the Long cast below would then throw.
                rememberedValue6 =
                    if (kind == 6969) {
                        repository.getZapTotal(id)
                    } else {
                        0L
                    }
                composer2.updateRememberedValue(rememberedValue6)
            }
            val zapTotal = rememberedValue6 as Long
            composer2.endReplaceableGroup(false)
            val count6 = ComposeHelpers.startGroupChanged(
                fontSizeState.getValue(),
                composer2,
                10760444,
            ) or composer2.changed(id)
            var rememberedValue7 = composer2.rememberedValue()
            if (count6 or (rememberedValue7 === empty)) {
                // Kind 6969 reads the own poll choice; other kinds cache null, which the Int? cast
                // below accepts.
                rememberedValue7 =
                    if (kind == 6969) {
                        repository.getOwnPollChoice(id)
                    } else {
                        null
                    }
                composer2.updateRememberedValue(rememberedValue7)
            }
            val ownPollChoice = rememberedValue7 as Int?
            composer2.endReplaceableGroup(false)
            // These states are read directly on every run, with no cached slot, so their current
            // values always reach the child call.
            val spacing = spacingState.getValue()
            val padding = paddingState.getValue()
            val horizontalPadding = heightState.getValue()
            // visible is true when the id is in excludedKeys, and visible2 when it is in
            // includedKeys; both are passed to the child unchanged.
            val visible = excludedKeys.contains(id)
            val visible2 = includedKeys.contains(id)
            val avatarSize = itemsState.getValue()
            // isMine is true only when the event's pubkey equals selectedKey.
            val isMine = event.pubkey == selectedKey
            composer2.startReplaceableGroup(10790506)
            // Each callback wrapper below is rebuilt when its callback instance changed or the
            // flags mark the event as changed (changed and 14 equal to 4). Otherwise the stored
            // wrapper is reused, so the child keeps receiving the same instance.
            val count9 = composer2.changed(
                onSelect,
            ) or (changed and 14 == 4)
            var rememberedValue8 = composer2.rememberedValue()
            if (count9 or (rememberedValue8 === empty)) {

                rememberedValue8 = CallbackAction(onSelect, event, 5)
                composer2.updateRememberedValue(rememberedValue8)
            }
            val onSelect2 = rememberedValue8 as () -> Unit
            // The helper's Boolean result takes the place of the direct changed(onSelect) check
            // used above; the event-change test is the same.
            val count10 = ComposeHelpers.setFlagAndInvoke(
                composer2,
                false,
                10792600,
                onLongPress,
            ) or (changed and 14 == 4)
            var rememberedValue9 = composer2.rememberedValue()
            if (count10 or (rememberedValue9 === empty)) {

                rememberedValue9 = CallbackAction(onLongPress, event, 10)
                composer2.updateRememberedValue(rememberedValue9)
            }
            val onLongPress2 = rememberedValue9 as () -> Unit
            val count11 = ComposeHelpers.setFlagAndInvoke(
                composer2,
                false,
                10795022,
                onDismiss,
            ) or (changed and 14 == 4)
            var rememberedValue10 = composer2.rememberedValue()
            if (count11 or (rememberedValue10 === empty)) {

                rememberedValue10 = CallbackAction(onDismiss, event, 11)
                composer2.updateRememberedValue(rememberedValue10)
            }
            val onDismiss2 = rememberedValue10 as () -> Unit
            composer2.endReplaceableGroup(false)
            composer2.startReplaceableGroup(10799162)
            val count12 = composer2.changed(onAction) or (changed and 14 == 4)
            var rememberedValue11 = composer2.rememberedValue()
            if (count12 or (rememberedValue11 === empty)) {

                // The adapter is built from the two-argument onAction and the event, and is then
                // used as a one-argument (String) -> Unit.
                rememberedValue11 = CallbackAdapter(onAction as (Any?, Any?) -> Any?, event, 6)
                composer2.updateRememberedValue(rememberedValue11)
            }
            val onAction2 = rememberedValue11 as (String) -> Unit
            val count13 = ComposeHelpers.setFlagAndInvoke(
                composer2,
                false,
                10801547,
                onPin,
            ) or (changed and 14 == 4)
            var rememberedValue12 = composer2.rememberedValue()
            if (count13 or (rememberedValue12 === empty)) {

                rememberedValue12 = CallbackAction(onPin, event, 12)
                composer2.updateRememberedValue(rememberedValue12)
            }
            val onPin2 = rememberedValue12 as () -> Unit
            val count14 = ComposeHelpers.setFlagAndInvoke(
                composer2,
                false,
                10803434,
                onMute,
            ) or (changed and 14 == 4)
            var rememberedValue13 = composer2.rememberedValue()
            if (count14 or (rememberedValue13 === empty)) {

                rememberedValue13 = CallbackAction(onMute, event, 13)
                composer2.updateRememberedValue(rememberedValue13)
            }
            val onMute2 = rememberedValue13 as () -> Unit
            val count16 = ComposeHelpers.setFlagAndInvoke(
                composer2,
                false,
                10805224,
                onDelete,
            ) or (changed and 14 == 4)
            var rememberedValue14 = composer2.rememberedValue()
            if (count16 or (rememberedValue14 === empty)) {

                rememberedValue14 = CallbackAction(onDelete, event, 6)
                composer2.updateRememberedValue(rememberedValue14)
            }
            val onDelete2 = rememberedValue14 as () -> Unit
            val count18 = ComposeHelpers.setFlagAndInvoke(
                composer2,
                false,
                10807256,
                onRename,
            ) or (changed and 14 == 4)
            var rememberedValue15 = composer2.rememberedValue()
            if (count18 or (rememberedValue15 === empty)) {

                rememberedValue15 = CallbackAction(onRename, event, 7)
                composer2.updateRememberedValue(rememberedValue15)
            }
            val onRename2 = rememberedValue15 as () -> Unit
            val count20 = ComposeHelpers.setFlagAndInvoke(
                composer2,
                false,
                10809749,
                onMove,
            ) or (changed and 14 == 4)
            var rememberedValue16 = composer2.rememberedValue()
            if (count20 or (rememberedValue16 === empty)) {

                rememberedValue16 = CallbackAction(onMove, event, 8)
                composer2.updateRememberedValue(rememberedValue16)
            }
            val onMove2 = rememberedValue16 as () -> Unit
            val count22 = ComposeHelpers.setFlagAndInvoke(
                composer2,
                false,
                10812081,
                onOpen,
            ) or (changed and 14 == 4)
            var rememberedValue17 = composer2.rememberedValue()
            if (count22 or (rememberedValue17 === empty)) {

                rememberedValue17 = CallbackAction(onOpen, event, 9)
                composer2.updateRememberedValue(rememberedValue17)
            }
            val onOpen2 = rememberedValue17 as () -> Unit
            composer2.endReplaceableGroup(false)
            // visible3 is true when the id is in pinnedKeys.
            val visible3 = pinnedKeys.contains(id)
            composer2.startReplaceableGroup(10816191)
            val count25 = (changed and 14 == 4) or composer2.changed(
                onExtra,
            )
            var rememberedValue18 = composer2.rememberedValue()
            if (count25 or (rememberedValue18 === empty)) {
                // This wrapper is rebuilt only on a change to onExtra or the event; the 0 argument
                // is fixed.
                rememberedValue18 = ExtraCallback(onExtra, 0, event)
                composer2.updateRememberedValue(rememberedValue18)
            }
            val onToggleReaction = rememberedValue18 as () -> Unit
            composer2.endReplaceableGroup(false)
            composer2.startReplaceableGroup(10820943)
            // The translate action is keyed on the navigator instance, which may be null, together
            // with the event-change bit.
            val count26 = composer2.changedInstance(navigator) or (changed and 14 == 4)
            var rememberedValue19 = composer2.rememberedValue()
            if (count26 or (rememberedValue19 === empty)) {
                rememberedValue19 = ClickLambda(navigator, event, 1)
                composer2.updateRememberedValue(rememberedValue19)
            }
            val translateFn = rememberedValue19 as () -> Unit
            composer2.endReplaceableGroup(false)
            composer2.startReplaceableGroup(10831752)
            val count28 = (changed and 14 == 4) or composer2.changed(onFocus)
            var rememberedValue20 = composer2.rememberedValue()
            if (count28 or (rememberedValue20 === empty)) {

                rememberedValue20 = CallbackAdapter(onFocus as (Any?, Any?) -> Any?, event, 4)
                composer2.updateRememberedValue(rememberedValue20)
            }
            val onFocus2 = rememberedValue20 as (String) -> Unit
            // setFlagAndEmit takes its arguments in a different order from setFlagAndInvoke, but
            // its Boolean result combines with the event-change bit in the same way.
            val count30 = ComposeHelpers.setFlagAndEmit(
                10840991,
                onHover,
                composer2,
                false,
            ) or (changed and 14 == 4)
            var rememberedValue21 = composer2.rememberedValue()
            if (count30 or (rememberedValue21 === empty)) {

                rememberedValue21 = CallbackAdapter(onHover as (Any?, Any?) -> Any?, event, 5)
                composer2.updateRememberedValue(rememberedValue21)
            }
            val onOpenAsGrid = rememberedValue21 as (String) -> Unit
            composer2.endReplaceableGroup(false)
            // The child receives the cached values and wrappers together with the freshly read
            // state values. onShare is passed as given, with no cached wrapper, and only the event
            // bits are forwarded as flags.
            SearchComposables.SearchResultsContent(
                event,
                repository,
                spacing,
                padding,
                horizontalPadding,
                visible,
                visible2,
                avatarSize,
                config,
                selectedKey,
                isMine,
                theme,
                onSelect2,
                onLongPress2,
                onDismiss2,
                onShare as (Any?) -> Any?,
                onAction2 as (Any?) -> Any?,
                onPin2,
                onMute2,
                onDelete2,
                onRename2,
                onMove2,
                onOpen2,
                visible3,
                onToggleReaction,
                reactionCount,
                translateFn,
                enabled,
                pollVotes,
                pollTotalVoters,
                userVotes,
                onFocus2 as (Any?) -> Any?,
                zapAmounts,
                zapTotal,
                ownPollChoice,
                onOpenAsGrid as (Any?) -> Any?,
                composer2,
                changed and 14,
            )
        } else {
            // On this path no state, set or repository is read and no slot is updated.
            composer2.skipToGroupEnd()
        }
    }
}
