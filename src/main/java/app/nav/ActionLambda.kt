/*
 * Routes Compose UI events into app actions through one callable class whose integer kind picks
 * the branch of invoke that runs and decides how its five untyped slots are cast. Secondary
 * constructors fix the kind and place typed arguments into slots, sometimes in a different order
 * than their parameters, so each branch reads the slots in the order its constructor wrote them.
 * The branches cover tab switching, image-upload results, reopening a draft, choosing a zap
 * preset, emitting lazy list items, changing the accent hue and offering prefill on focus, and
 * each returns Unit. The casts are unchecked, so a slot holding the wrong type fails with
 * ClassCastException only when invoke runs.
 */
package app.nav

import android.content.Context
import android.graphics.Color
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavController
import app.feed.Analytics as ComposeViewModel
import app.feed.FeedViewModel4 as FeedViewModel
import app.feed.Prefiller
import app.feed.WalletViewModel
import app.nostr2.DraftPreview
import app.nostr2.NostrEvent
import app.nostr2.Signer
import app.repo.AppSettings
import app.repo.RowController
import app.repo.RowOptions
import app.repo.ZapPreset
import app.repo.ZapPresetStore
import app.ui2.ImetaParser
import app.ui2.SortComparator
import app.ui2.Tab
import app.util.KeySelector
import app.wallet.ui.ActionItemRow
import app.wallet.ui.RowKeySelector
import app.wallet.ui.SelectableItemRow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Several single-argument UI callbacks sharing one class; [kind] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class ActionLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val kind: Int
) : (Any?) -> Any? {

    /**
     * Text goes to the third slot and prompted to the fourth, the reverse of the parameter order;
     * kind 7 has no case of its own and runs the else branch.
     */
    constructor(context: Context, scope: CoroutineScope, prompted: MutableState<Boolean>, text: State<String>, prefiller: Prefiller) :
        this(context, scope, text, prompted, prefiller, 7)
    constructor(feedViewModel: FeedViewModel, composeViewModel: ComposeViewModel, navController: NavController, replyTarget: MutableState<NostrEvent?>, quoteTarget: MutableState<NostrEvent?>) :
        this(feedViewModel, composeViewModel, navController, replyTarget, quoteTarget, 2)
    /**
     * Slots become store, custom-input flag, menu flag, presets and selection, matching the casts
     * in branch 3.
     */
    constructor(presetStore: ZapPresetStore, presets: MutableState<List<ZapPreset>>, selectedPreset: MutableState<ZapPreset?>, customInputVisible: MutableState<Boolean>, menuExpanded: MutableState<Boolean>) :
        this(presetStore, customInputVisible, menuExpanded, presets, selectedPreset, 3)
    /**
     * Context moves to slot two and the callback holder to slot four, matching the casts in branch
     * 1.
     */
    constructor(scope: CoroutineScope, pendingImageCallback: MutableState<((String) -> Unit)?>, context: Context, feedViewModel: FeedViewModel, signer: Signer) :
        this(scope, context, feedViewModel, pendingImageCallback, signer, 1)

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val selectedTab = first as String
            val wallet = second as WalletViewModel
            val navController = third as NavController
            val feedRefreshKey = fourth as MutableState<Int>
            val notificationsRefreshKey = fifth as MutableState<Int>
            val tab = p1 as Tab
            val route = tab.route
            // Selecting the current tab again bumps a refresh key instead of navigating, and
            // routes other than feed and notifications do nothing here; for example, tapping feed
            // while on feed raises feedRefreshKey from 2 to 3.
            if (selectedTab == route) {
                // Already on this tab: refresh it instead of navigating
                when (route) {
                    "feed" -> feedRefreshKey.value++
                    "notifications" -> notificationsRefreshKey.value++
                }
            } else {
                // The wallet view model is reset on every switch into the wallet tab from another
                // tab.
                if (tab == Tab.WALLET) {
                    wallet.resetState()
                }
                // launchSingleTop avoids stacking a second copy of a destination already on top,
                // and restoreState false keeps any saved state for the route from being restored.
                navController.navigate(route) {
                    launchSingleTop = true
                    restoreState = false
                }
            }
            Unit
        }
        1 -> {
            val scope = first as CoroutineScope
            val pendingImageCallback = fourth as MutableState<((String) -> Unit)?>
            val context = second as Context
            val feedViewModel = third as FeedViewModel
            val signer = fifth as Signer
            val uri = p1 as Uri?
            val callback = pendingImageCallback.value
            // With no pending callback, the picker result is dropped.
            if (callback != null) {
                // Clearing the holder before the upload starts means a later picker result cannot
                // reach the same callback.
                pendingImageCallback.value = null // one-shot
                // A null uri answers the callback at once with an empty string, without launching
                // a coroutine.
                if (uri == null) {
                    callback("")
                } else {
                    scope.launch {
                        feedViewModel.uploadImage(context, uri, signer, callback)
                    }
                }
            }
            Unit
        }
        2 -> {
            val feedViewModel = first as FeedViewModel
            val composeViewModel = second as ComposeViewModel
            val navController = third as NavController
            val replyTarget = fourth as MutableState<NostrEvent?>
            val quoteTarget = fifth as MutableState<NostrEvent?>
            val draft = p1 as DraftPreview
            val tags = draft.tags as List<List<String>>
            // The parent is the first e tag marked reply, or else the first one marked root, and e
            // tags with fewer than four entries are ignored; for example, tags [e,A,,root] and
            // [e,B,,reply] pick B.
            val parentTag = tags.firstOrNull { it.size >= 4 && it[0] == "e" && it[3] == "reply" }
                ?: tags.firstOrNull { it.size >= 4 && it[0] == "e" && it[3] == "root" }
            if (parentTag != null) {
                val parentId = parentTag[1]
                // Parent not cached: rebuild a minimal kind-1 event from the draft's tags
                replyTarget.value = feedViewModel.eventRepository.getEvent(parentId) ?: run {
                    val authorPubkey = tags.firstOrNull { it.size >= 2 && it[0] == "p" }?.get(1) ?: ""
                    NostrEvent(parentId, authorPubkey, 0L, 1, tags.filter { it.firstOrNull() == "e" }, "", "")
                }
            } else {
                replyTarget.value = null
            }
            // Only the reply parent is rebuilt from a draft, so any quote target is dropped.
            quoteTarget.value = null
            composeViewModel.clear()
            composeViewModel.draftId = draft.id
            val content = draft.content
            // The selection is collapsed at the end of the text, which puts the cursor after the
            // last character.
            composeViewModel.content.value = TextFieldValue(content, TextRange(content.length, content.length))
            composeViewModel.draftStorage.save(content, "draft_content")
            // Only imeta entries that carry a mime type enter the map, keyed by the parser's key.
            composeViewModel.mediaMimeTypes.value = ImetaParser.parse(tags)
                .mapNotNull { (key, meta) -> meta.mimeType?.let { key to it } }
                .toMap()
            navController.navigate("compose")
            Unit
        }
        3 -> {
            val presetStore = first as ZapPresetStore
            val presets = fourth as MutableState<List<ZapPreset>>
            val selectedPreset = fifth as MutableState<ZapPreset?>
            val customInputVisible = second as MutableState<Boolean>
            val menuExpanded = third as MutableState<Boolean>
            val preset = p1 as ZapPreset
            // Choosing a preset rebuilds the list from the store's options for that preset, sorted
            // with the comparator, and then closes both the custom input and the menu.
            presets.value = presetStore.optionsFor(preset).sortedWith(SortComparator(3))
            selectedPreset.value = preset
            customInputVisible.value = false
            menuExpanded.value = false
            Unit
        }
        4 -> {
            val rows = first as List<Any?>
            val selected = second as Set<Any?>
            val disabled = third as Set<Any?>
            val onSelect = fourth as (Any?, Any?, Any?) -> Unit
            val onAction = fifth as (Any?, Any?) -> Unit
            val lazyListScope = p1 as LazyListScope
            // Emits one lazy item per row, keyed by the selector so each item's identity follows
            // its row rather than its position.
            lazyListScope.items(rows, key = KeySelector(15)) { row ->
                SelectableItemRow(row, selected, disabled, onSelect, onAction)
            }
            Unit
        }
        5 -> {
            val settings = first as AppSettings
            val onColorChange = second as () -> Unit
            val hue = third as MutableFloatState
            val saturation = fourth as MutableFloatState
            val brightness = fifth as MutableFloatState
            val newHue = p1 as Float
            // Only the hue comes from the event, while saturation and brightness are the current
            // state values; for example, hue 120 with both at 1 gives opaque green, 0xFF00FF00.
            hue.floatValue = newHue
            val color = Color.HSVToColor(floatArrayOf(newHue, saturation.floatValue, brightness.floatValue))
            // apply writes asynchronously, so onColorChange runs once the write is queued, not
            // once it reaches disk.
            settings.prefs.edit().putInt("accent_color", color).apply()
            onColorChange()
            Unit
        }
        6 -> {
            val rows = first as List<Any?>
            val listState = second as State<Any?>
            val controller = third as RowController
            val options = fourth as RowOptions
            val onDismiss = fifth as () -> Unit
            val lazyListScope = p1 as LazyListScope
            // Emits one lazy item per row, keyed by the row selector so each item's identity
            // follows its row rather than its position.
            lazyListScope.items(rows, key = RowKeySelector(24)) { row ->
                ActionItemRow(row, listState, controller, options, onDismiss)
            }
            Unit
        }
        else -> {
            val context = first as Context
            val scope = second as CoroutineScope
            val prompted = fourth as MutableState<Boolean>
            val text = third as State<String>
            val prefiller = fifth as Prefiller
            val focusState = p1 as FocusState
            // Losing focus does nothing, and once prompted is set, further focus events do nothing
            // either.
            if (focusState.isFocused) {
                // Offer prefill only once, and only while the field is still blank
                if (!prompted.value && text.value.isBlank()) {
                    // The flag is set before launching so that a quick second focus event cannot
                    // start another prefill; it stays true even when the context is not a
                    // ComponentActivity, so prefill is never retried.
                    prompted.value = true
                    val activity = context as? ComponentActivity
                    if (activity != null) {
                        scope.launch { prefiller.prefill(activity) }
                    }
                }
            }
            Unit
        }
    }
}
