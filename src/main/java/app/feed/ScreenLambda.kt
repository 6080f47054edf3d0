/*
 * Packs many screen callbacks into one function object, and the constructor's kind value picks
 * which branch of invoke runs. The four capture fields hold whatever each branch needs, and each
 * branch casts them back to the types it expects. Some branches filter Nostr events and store the
 * newest match. Others update Compose state from user input, launch coroutines, or fill a
 * LazyListScope with keyed, typed rows. The caller must pass captures in the slots the chosen kind
 * reads, since a wrong type only fails at the cast inside invoke.
 */
package app.feed

import android.content.ContentResolver
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.viewModelScope
import app.content.ContentTypeSelector
import app.effects.DisposeCallback
import app.input.InputParser
import app.lists.ItemKeySelector
import app.nostr2.EventAddress
import app.nostr2.NostrEvent
import app.nostr2.ProfileData
import app.nostr2.Signer
import app.relay.RelayPool
import app.repo.FeedViewModel
import app.repo.GroupRoom
import app.repo.ListContext
import app.rows.RowContent
import app.screen.FeedEffectDisposer
import app.task.StateUpdateTask
import app.wallet.ui.ComposableSlots
import app.wallet.ui.FooterContent
import app.wallet.ui.ItemContentTypes
import app.wallet.ui.ItemKeys
import app.wallet.ui.ListRowContent as ListItemGetter
import app.wallet.ui.ListStyle
import app.wallet.ui.RowStyle
import app.wallet.ui.ValueMapper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import f1.*

// Several screen callbacks in one class; [kind] selects which body runs.
class ScreenLambda(
    private val captureC: Any?,
    private val captureB: Any?,
    private val captureD: Any?,
    private val captureE: Any?,
    private val kind: Int,
) : (Any?) -> Any? {

    // Fixes kind 1. Its parameter order differs from the primary constructor, but each value is
    // forwarded into the field that branch 1 reads, so callers can use names instead of slots.
    constructor(captureB: String?, captureC: Ref.LongRef, captureD: FeedViewModel, captureE: ProfileViewModel) : this(captureC, captureB, captureD, captureE, 1)

    // Fixes kind 2. The room, handler and ids are forwarded into the fields that branch 2 casts
    // them back from.
    constructor(captureC: GroupRoom?, captureD: FocusDefaults, captureB: String?, captureE: String?) : this(captureC, captureB, captureD, captureE, 2)

    // The result depends on kind: false for the event filters, a disposer object for the effect
    // branches, and Unit for the rest.
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Shadows the field kind. Inside this branch, kind means the wanted event kind
                // taken from captureC.
                val kind = captureC as Int?
                val pubkey = captureB as String?
                val ref = captureD as Ref.ObjectRef<NostrEvent?>
                val coord = captureE as EventAddress
                val event = p1 as NostrEvent
                // Rejects the event when no kind is given, when the kind differs, or when a pubkey
                // is set and the author differs. A null pubkey matches any author.
                if (kind == null || event.kind != kind || (pubkey != null && event.pubkey != pubkey)) { return false }
                // Only an event carrying a d tag whose value equals the address identifier counts.
                // Tags shorter than two entries are skipped, so there is no index error.
                val dTag = event.tags.find { it.size >= 2 && it[0] == "d" && it[1] == coord.identifier }
                if (dTag != null) {
                    val current = ref.element
                    // Keeps the newest match. For example, a stored event at 100 is replaced by
                    // one at 120 but not by one at 100, so ties keep the first one seen.
                    if (current == null || event.created_at > current.created_at) {
                        ref.element = event
                    }
                }
                // Always returns false, so a caller using this as a predicate never stops on a
                // match. The result travels out through ref instead.
                return false
            }
            1 -> {
                val pubkey = captureB as String?
                val latest = captureC as Ref.LongRef
                val zap = captureD as FeedViewModel
                val store = captureE as ProfileViewModel
                val event = p1 as NostrEvent
                // Accepts only metadata events (Nostr kind 0) from the wanted author that are
                // strictly newer than the last one applied. With latest at 100, an event at 100 is
                // dropped and one at 101 goes through.
                if (event.kind != 0 || event.pubkey != pubkey || event.created_at <= latest.element) { return false }
                // Advances the watermark before storing, so a later duplicate of the same event is
                // rejected.
                latest.element = event.created_at
                zap.storeEvent(event)
                // If parsing yields null, the event is still stored and the watermark still moves,
                // but the profile state is left unchanged.
                ProfileData.parse(event)?.let { profile ->
                    val current = store._profile.value
                    // When no profile is loaded yet, current is null, so the state stays null
                    // rather than being created.
                    store._profile.value = current?.copy(profile = profile)
                }
                return false
            }
            2 -> {
                val selected = captureC as GroupRoom?
                val onBack = captureD as FocusDefaults
                val groupId = captureB as String?
                val relay = captureE as String?
                if (selected != null) { onBack.leave(groupId, relay) }
                return DisposeCallback(onBack, groupId, relay, 3)
            }
            3 -> {
                val visibility = captureC as VisibilityState
                val feedStyle = captureB as FeedViewModel4
                val signer = captureD as Signer
                val dialogState = captureE as MutableState<Any?>
                // Returns the disposer object so the effect can clean up later. Nothing else
                // happens here.
                return FeedEffectDisposer(visibility, feedStyle, signer, dialogState)
            }
            4 -> {
                val onImported = captureC as () -> Unit
                val parsedState = captureB as MutableState<Any?>
                val errorState = captureD as MutableState<Any?>
                val showDialog = captureE as MutableState<Boolean>
                val raw = p1 as String
                // Stores the parsed result before calling onImported, so the callback can read the
                // new value.
                parsedState.value = InputParser.parse(raw)
                onImported()
                errorState.value = null
                // Clears the error and closes the dialog only after the import callback has
                // returned.
                showDialog.value = false
                return Unit
            }
            5 -> {
                val scope = captureC as CoroutineScope
                val indexState = captureB as f1.b1_2
                val firstState = captureD as MutableState<Any?>
                val secondState = captureE as MutableState<Any?>
                val position = p1 as x1.c_2
                // The state update runs in a new coroutine on the given scope, and this call
                // returns without waiting for it.
                scope.launch(block = StateUpdateTask(position, indexState, firstState, secondState, 12))
                return Unit
            }
            6 -> {
                val items = captureC as List<Any?>
                val handler = captureB as ListActionHandler
                val feed = captureD as FeedViewModel
                val state = captureE as State<Any?>
                val lazyCol = p1 as LazyListScope
                val keySelector = ItemKeySelector(11)
                val size = items.size
                val key = ValueMapper(keySelector, items, 5)
                val contentType = ContentTypeSelector(items, 7)
                val content = ListItemGetter(items, handler, feed, state, 0)
                // Registers one lazy item per entry, with a stable key and a content type, so
                // Compose can reuse rows when the list changes.
                lazyCol.items(size, key, contentType, composableLambdaInstance(-632812321, true, content))
                return Unit
            }
            7 -> {
                val viewModel = captureC as MediaUploadViewModel
                val context = captureB as Context
                val relayPool = captureD as RelayPool
                val signer = captureE as Signer
                val uris = p1 as List<Any?>
                // An empty selection launches nothing.
                if (uris.isNotEmpty()) {
                    val contentResolver: ContentResolver = context.contentResolver
                    // Runs on Dispatchers.Default inside viewModelScope, so the upload is
                    // cancelled if the ViewModel is cleared.
                    viewModel.viewModelScope.launch(
                        Dispatchers.Default,
                        block = MediaUploadTask(uris, viewModel, contentResolver, signer, relayPool),
                    )
                }
                return Unit
            }
            8 -> {
                val messages = captureC as State<List<Any?>>
                val onAction = captureB as (Any?, Any?) -> Any?
                val feed = captureD as FeedViewModel
                val loadingMore = captureE as State<Boolean>
                val lazyCol = p1 as LazyListScope
                // Reads the state once, so the size, keys, types and row content all come from the
                // same list snapshot.
                val value = messages.value
                val keySelector = ItemKeySelector(16)
                val size = value.size
                val key = ValueMapper(keySelector, value, 7)
                val contentType = ContentTypeSelector(value, 9)
                val content = RowContent(value, onAction, feed, 3)
                lazyCol.items(size, key, contentType, composableLambdaInstance(-632812321, true, content))
                // Adds a trailing loading row only while more messages are being fetched.
                if (loadingMore.value) {
                    lazyCol.item(content = ComposableSlots.loadingItem)
                }
                return Unit
            }
            9 -> {
                val items = captureC as List<Any?>
                val profile = captureB as ProfileData
                val firstCallback = captureD as (Any?) -> Any?
                val secondCallback = captureE as (Any?) -> Any?
                val lazyCol = p1 as LazyListScope
                val keySelector = ItemKeySelector(18)
                val size = items.size
                val key = ValueMapper(keySelector, items, 11)
                val contentType = ContentTypeSelector(items, 11)
                val content = ListItemGetter(items, profile, firstCallback, secondCallback, 1)
                lazyCol.items(size, key, contentType, composableLambdaInstance(-632812321, true, content))
                return Unit
            }
            10 -> {
                val query = captureC as MutableState<String>
                val result = captureB as MutableState<Any?>
                val searching = captureD as MutableState<Boolean>
                val searchJob = captureE as MutableState<Job?>
                val text = p1 as String
                // Stores the new text and clears the old result, so a result from the previous
                // query is never shown.
                query.value = text
                result.value = null
                // Cancels a search still running, so its result cannot arrive after the query has
                // changed.
                if (searching.value) {
                    searchJob.value?.cancel()
                    searching.value = false
                }
                return Unit
            }
            11 -> {
                val groups = captureC as FocusDefaults
                val groupId = captureB as String?
                val relay = captureD as String?
                val toggle = captureE as MutableState<Boolean>
                val enabled = p1 as Boolean
                // Updates the UI toggle first so the switch reacts at once, then saves the option
                // for the group.
                toggle.value = enabled
                groups.setGroupOption(groupId, relay, enabled)
                return Unit
            }
            12 -> {
                val items = captureC as List<Any?>
                val rowStyle = captureB as RowStyle
                val selection = captureD as SelectionHandler
                val state = captureE as MutableState<Any?>
                val lazyCol = p1 as LazyListScope
                val keys = ItemKeys(0)
                val size = items.size
                val key = ValueMapper(keys, items, 18)
                val contentType = ContentTypeSelector(items, 16)
                val content = ListItemGetter(items, rowStyle, selection, state, 3)
                lazyCol.items(size, key, contentType, composableLambdaInstance(-632812321, true, content))
                return Unit
            }
            13 -> {
                val items = captureC as List<Any?>
                val feed = captureB as FeedViewModel
                val selected = captureD as Set<Any?>
                val callback = captureE as (Any?) -> Any?
                val lazyCol = p1 as LazyListScope
                val keys = ItemKeys(3)
                val size = items.size
                val key = ValueMapper(keys, items, 21)
                val contentType = ContentTypeSelector(items, 19)
                val content = ListItemGetter(items, feed, selected, callback, 4)
                lazyCol.items(size, key, contentType, composableLambdaInstance(-632812321, true, content))
                return Unit
            }
            14 -> {
                val itemsState = captureC as MutableState<List<Any?>>
                val listStyle = captureB as ListStyle
                val controller = captureD as ListController
                val state = captureE as MutableState<Any?>
                val lazyCol = p1 as LazyListScope
                val value = itemsState.value
                val keys = ItemKeys(8)
                val size = value.size
                val key = ValueMapper(keys, value, 25)
                val contentType = ContentTypeSelector(value, 23)
                val content = ListItemGetter(value, listStyle, controller, state, 6)
                lazyCol.items(size, key, contentType, composableLambdaInstance(-632812321, true, content))
                return Unit
            }
            15 -> {
                val items = captureC as List<Any?>
                val callback = captureB as (Any?, Any?, Any?) -> Any?
                val focus = captureD as q0.g_2
                val state = captureE as MutableState<Any?>
                val lazyCol = p1 as LazyListScope
                val keys = ItemKeys(17)
                val size = items.size
                val key = ValueMapper(keys, items, 27)
                val contentType = ContentTypeSelector(items, 24)
                val content = ListItemGetter(items, callback, focus, state, 7)
                lazyCol.items(size, key, contentType, composableLambdaInstance(-632812321, true, content))
                return Unit
            }
            16 -> {
                val itemsState = captureC as State<List<Any?>>
                val listContext = captureB as ListContext
                val callback = captureD as (Any?) -> Any?
                val onFooter = captureE as () -> Unit
                val lazyCol = p1 as LazyListScope
                val value = itemsState.value
                val size = value.size
                val contentType = ItemContentTypes(value, 3)
                val content = RowContent(value, listContext, callback, 11)
                // A null key makes the lazy list key these rows by position, so row state follows
                // the index rather than the item.
                lazyCol.items(size, null, contentType, composableLambdaInstance(-1091073711, true, content))
                val footer = FooterContent(onFooter, 1)
                // The footer item is always appended after the rows, even when the list is empty.
                lazyCol.item(content = composableLambdaInstance(1402491301, true, footer))
                return Unit
            }
            else -> {
                val keyInput = captureC as KeyInputState
                val onDone = captureB as () -> Unit
                val errorShown = captureD as MutableState<Boolean>
                val invalidShown = captureE as MutableState<Boolean>
                val raw = p1 as String
                // Hides any earlier error before checking the new input.
                errorShown.value = false
                // Trims surrounding whitespace before validation, so pasted keys with spaces or
                // newlines are accepted.
                keyInput.update(raw.trim())
                // Valid input finishes through onDone. Invalid input only raises the invalid flag
                // and leaves the dialog open.
                if (keyInput.isValid()) {
                    onDone()
                } else {
                    invalidShown.value = true
                }
                return Unit
            }
        }
    }
}
