/*
 * Four-argument lazy-list item lambda that renders the event at the given index of events as a
 * note row. For that event it gathers reply, repost, like and zap figures, a reaction set, and
 * liked and reposted flags from onIntent, each with a default when onIntent is null. It also
 * remembers a translation state and a set of click callbacks, each cached until its inputs change,
 * and passes everything to NoteRowRenderer.render. Arguments arrive untyped and are cast first, so
 * callers must pass a lazy scope, a Number index, a Composer2 and Number flags.
 */
package app.wallet.ui

import common.StateReads
import data.ItemDisplayState
import app.nostr2.NostrEvent
import app.repo.EventRepository2
import app.repo.TranslationRepository
import app.repo.TranslationState
import options.RenderOptions
import app.multi.Composer2
import app.multi.ComposerCompanion
import app.multi.MutableState
import app.multi.State
import app.ui2.ComposeHelpers
import app.ui2.NoteActions
import app.wallet.ui.NoteRowRenderer
import kotlin.jvm.internal.Lambda
import f1.*

class TradeListItem(
    val events: List<NostrEvent>,
    val onIntent: EventRepository2?,
    val onDismissClick: Set<String>,
    val purpose: String?,
    val mediaDraft: (String) -> Unit,
    val onMenuClick: (String) -> Unit,
    val mediaItem: (String) -> Unit,
    val enter: (String, Int) -> Unit,
    val onVisibilityChanged: (String) -> Unit,
    val linkHandler: (String) -> Unit,
    val editor: RenderOptions,
    val previousItem: (String) -> Unit,
    val contextMenuController: NoteActions,
    val currentItem: Map<String, Any?>,
    val currentInputContent: List<Any?>,
    val onReply: () -> Unit,
    val playbackManager: TranslationRepository?,
    val onMediaClick: Boolean,
    val displayState: State<Int>,
    val downloadedImages: State<Int>,
    val mediaAdded: State<Int>,
    val insertedInput: State<Int>,
    val urlToInsert: State<Int>,
    val mediaToDelete: State<ItemDisplayState>,
    val mediaWidth: MutableState<Set<String>>,
    val fileUri: MutableState<Int>,
) : Lambda<Unit>(4),
    Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(
        lazyItemScope: Any?,
        indexArg: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ) {
        // Each cast throws ClassCastException on a mismatched argument, and events[index] throws
        // when index is outside the list.
        val scope = lazyItemScope as androidx.compose.foundation.lazy.a_2
        val index = (indexArg as Number).toInt()
        val composer = composerArg as Composer2
        val changedFlags = (changedArg as Number).toInt()

        // When the caller left the scope bits (mask 6) at zero, the composer decides: 4 if the
        // scope changed, 2 if not. For example, changedFlags = 0 with an unchanged scope gives 2.
        var baseKey =
            if ((changedFlags and 6) == 0) {
                (if (composer.changed(scope)) 4 else 2) or changedFlags
            } else {
                changedFlags
            }
        // The same is done for the index in bits 16 and 32: unchanged with changedFlags = 0 gives
        // baseKey = 2 or 16 = 18.
        if ((changedFlags and 0x30) == 0) {
            baseKey = baseKey or if (composer.changed(index)) 32 else 16
        }
        // Skipping needs baseKey and 0x93 to equal 146 (0x80 + 0x10 + 0x02). Bit 0x80 can come
        // only from changedArg, so with changedFlags = 0, baseKey 18 masks to 18 and the body
        // always runs.
        if ((baseKey and 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val item = events[index]
            composer.startReplaceableGroup(1525236395)
            StateReads.read(displayState)
            // Each count falls back to 0, and the zap amount to 0L, when onIntent is null.
            val countryChanged = if (onIntent != null) onIntent.replyCount(item.id) else 0
            val textSize = downloadedImages.value
            val cacheDir = if (onIntent != null) onIntent.repostCount(item.id) else 0
            val bytesRead = mediaAdded.value
            val cacheOnly = if (onIntent != null) onIntent.likeCount(item.id) else 0
            StateReads.readValue(insertedInput)
            val maxRetries = if (onIntent != null) onIntent.zapAmount(item.id) else 0L
            val currentImageIndex = displayState.value
            // Empty when purpose is null, when onIntent is null, or when reactionsOf returns null.
            val matchQuery =
                if (purpose != null) {
                    (if (onIntent != null) onIntent.reactionsOf(item.id, purpose) else null)
                        ?: emptySet()
                } else {
                    emptySet()
                }
            val isDownloaded = onIntent != null && onIntent.isLiked(item.id)
            val currentUrl = insertedInput.value
            val imagePaths = onIntent != null && onIntent.isReposted(item.id)
            val isDownloading = urlToInsert.value
            val id = item.id
            composer.startReplaceableGroup(-2028985615)
            val stateId = composer.changed(isDownloading) or composer.changed(id)
            var rememberedValue2 = composer.rememberedValue()
            val empty = ComposerCompanion.empty
            // Keyed on urlToInsert's value and the event id. A change in either fetches a new
            // state from playbackManager.translationFor, or builds a fresh TranslationState when
            // there is no manager.
            if (stateId || rememberedValue2 == empty) {
                rememberedValue2 =
                    if (playbackManager != null) {
                        playbackManager.translationFor(id)
                    } else {
                        TranslationState()
                    }
                composer.updateRememberedValue(rememberedValue2)
            }
            val repository = rememberedValue2 as TranslationState
            composer.endReplaceableGroup(false)
            val displayValue = mediaToDelete.value
            // The context menu counts as expanded when mediaWidth's current set holds this id;
            // close is true when onDismissClick holds it.
            val contextMenuExpanded = mediaWidth.value.contains(id)
            val close = onDismissClick.contains(id)
            // The note is treated as editable only when its pubkey equals purpose.
            val isEditable = item.pubkey == purpose
            composer.startReplaceableGroup(-2028974351)
            val stateId2 = composer.changed(mediaDraft) or composer.changed(item)
            var rememberedValue = composer.rememberedValue()
            // Each click callback is rebuilt when its handler or the event changes, so a recycled
            // slot showing another event never keeps the old event's callback.
            if (stateId2 || rememberedValue == empty) {
                rememberedValue = EventCallbackAction(mediaDraft, item, 1)
                composer.updateRememberedValue(rememberedValue)
            }
            val rowScope = rememberedValue as () -> Unit
            composer.endReplaceableGroup(false)
            composer.startReplaceableGroup(-2028969835)
            val stateId3 = composer.changed(mediaItem) or composer.changed(item)
            var rememberedValue3 = composer.rememberedValue()
            if (stateId3 || rememberedValue3 == empty) {
                rememberedValue3 = EventCallbackAction(mediaItem, item, 2)
                composer.updateRememberedValue(rememberedValue3)
            }
            val rowScope3 = rememberedValue3 as () -> Unit
            val propertyChanged =
                ComposeHelpers.switchGroupChanged(-2028965439, enter, composer, false) or composer.changed(item)
            var rememberedValue4 = composer.rememberedValue()
            // The track callback takes one argument and is rebuilt when enter or the event
            // changes.
            if (propertyChanged || rememberedValue4 == empty) {
                rememberedValue4 = PhoneRegionProvider(enter, item, 13)
                composer.updateRememberedValue(rememberedValue4)
            }
            val track = rememberedValue4 as (Any?) -> Unit
            val stateId4 =
                ComposeHelpers.reopenGroupChanged(composer, false, -2028962926, onVisibilityChanged) or
                    composer.changed(item)
            var rememberedValue5 = composer.rememberedValue()
            if (stateId4 || rememberedValue5 == empty) {
                rememberedValue5 = EventCallbackAction(onVisibilityChanged, item, 3)
                composer.updateRememberedValue(rememberedValue5)
            }
            val rowScope2 = rememberedValue5 as () -> Unit
            val stateId5 =
                ComposeHelpers.reopenGroupChanged(composer, false, -2028960911, linkHandler) or
                    composer.changed(item)
            var rememberedValue6 = composer.rememberedValue()
            if (stateId5 || rememberedValue6 == empty) {
                rememberedValue6 = EventCallbackAction(linkHandler, item, 4)
                composer.updateRememberedValue(rememberedValue6)
            }
            val linkAction = rememberedValue6 as () -> Unit
            composer.endReplaceableGroup(false)
            composer.startReplaceableGroup(-2028954759)
            val itemChanged = composer.changed(item)
            var rememberedValue7 = composer.rememberedValue()
            // Keyed only on the event: the fileUri state captured at first build stays in use for
            // that event.
            if (itemChanged || rememberedValue7 == empty) {
                rememberedValue7 = SetStateAction(item, fileUri, 2)
                composer.updateRememberedValue(rememberedValue7)
            }
            val action = rememberedValue7 as () -> Unit
            composer.endReplaceableGroup(false)
            composer.startReplaceableGroup(-2028929994)
            val callback = composer.changedInstance(playbackManager) or composer.changed(item)
            var rememberedValue8 = composer.rememberedValue()
            // The translate action is rebuilt when the playbackManager instance or the event
            // changes.
            if (callback || rememberedValue8 == empty) {
                rememberedValue8 = TranslateAction(playbackManager, item, 5)
                composer.updateRememberedValue(rememberedValue8)
            }
            val retryMusic = rememberedValue8 as () -> Unit
            composer.endReplaceableGroup(false)
            // The gathered figures, flags, remembered callbacks and translation state are passed
            // here; unused slots are left at null, false or zero.
            NoteRowRenderer.render(
                item, displayValue, rowScope, null, onMenuClick, rowScope3, track, matchQuery, rowScope2, linkAction,
                isDownloaded, cacheOnly, action, null, false, imagePaths, countryChanged, cacheDir, maxRetries,
                contextMenuExpanded, close, onIntent, null, null, null, null, null, null, null, null, null, false,
                isEditable, false, editor, null, false, null, false, null, previousItem, contextMenuController, null,
                null, currentItem, currentInputContent, onReply, null, null, 0, null, null, null, 0L, null, null,
                repository, retryMusic, onMediaClick, 0, null, false, false, composer, 0, 0, 0, 0, 0, 0, 0,
                2139152392, 1677603819, 3,
            )
            // Closes the group opened before the event was read, so every pass opens and closes
            // the same groups.
            composer.endReplaceableGroup(false)
        }
    }
}
