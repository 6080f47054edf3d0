/*
 * Builds the home destination of a navigation graph. The class is a composable lambda that
 * receives the animated scope and back-stack entry, and it draws the feed from the view model's
 * flows. Per-composition state lives in remembered MutableStates: the action-sheet target, the
 * pending item, loaded ids and map, and picker visibility. These states are handed by reference to
 * the callback objects passed down, so a child that writes one recomposes this screen. The main
 * content is always drawn, while the two action sheets and the list picker appear only while their
 * state is set.
 */
package app.nav

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavBackStackEntry
import app.actions.ActionTarget
import app.nostr2.Signer as Downloader
import app.common.BoundCallback
import app.data.DeviceActions
import app.feed.Analytics
import app.feed.GroupDiscoverViewModel as FeedLauncher
import app.nav.NotifSyncTask as FeedSyncTask
import app.nav.NotifScreenTask as FeedTask
import app.feed.FeedViewModel4
import app.feed.FeedViewModelTask
import app.feed.NotifSettings
import app.screens.HomeContent
import app.state.StateHandler
import app.ui.ItemActionSheet
import app.ui.ListPickerDialog

/**
 * Holds only constructor-supplied dependencies and shared MutableStates; showBanner, pageIndex,
 * selection, filter and errorState come from outside, so their values outlive this composition and
 * are changed through the callbacks built below.
 */
class HomeScreen(
    val viewModel: FeedViewModel4,
    val hostState: f1.d1_2,
    val repository: NotifSettings,
    val session: m7.c0_2,
    val showBanner: MutableState<Boolean>,
    val prefs: SharedPreferences,
    val downloader: Downloader?,
    val analytics: Analytics,
    val context: Context,
    val launcher: FeedLauncher,
    val pageIndex: MutableState<Int>,
    val selection: MutableState<app.nostr2.NostrEvent?>,
    val filter: MutableState<app.nostr2.NostrEvent?>,
    val errorState: MutableState<String?>,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val listStore = viewModel.listStore
        // Keyed on Unit, so the effect is set up once when the screen enters composition and
        // disposed when it leaves; remember keeps the same callback object across recompositions.
        DisposableEffect(Unit, remember(viewModel) { ViewModelCallback(viewModel, 6) } as DisposableEffectScope.() -> DisposableEffectResult)
        // The effect key is Unit, so if hostState, viewModel or repository changes, a new FeedTask
        // is remembered but the running effect is not restarted.
        LaunchedEffect(Unit, remember(hostState, viewModel, repository) { FeedTask(repository, viewModel, hostState, null, 10) })
        val coroutineScope = rememberCoroutineScope()
        // Created once per composition from the constructor's context and shared with the event
        // handler below.
        val deviceActions = remember { DeviceActions(context) }
        val actionTarget = remember { mutableStateOf<ActionTarget?>(null) }
        val pendingItem = remember { mutableStateOf<PendingItem?>(null) }
        val pendingSince = remember { mutableStateOf(0L) }
        val pendingResult = remember { mutableStateOf<Any?>(null) }
        val loadedMap = remember { mutableStateOf(emptyMap<Any?, Any?>()) }
        val displayState = viewModel.displayFlow.collectAsState()
        val loadedIds = remember { mutableStateOf(emptySet<Any?>()) }
        val primaryIds = viewModel.primaryIdSource.ids.collectAsState()
        val secondaryIds = viewModel.secondaryIdSource.ids.collectAsState()
        // Union of both id sets, recomputed only when either set changes
        val hiddenIds = remember(primaryIds.value, secondaryIds.value) { primaryIds.value + secondaryIds.value }
        val isExpanded = viewModel.sheetOptions().isExpanded()
        val pickerOpen = remember { mutableStateOf(false) }
        // FeedSyncTask receives the loadedIds, pendingResult, pendingSince and loadedMap states,
        // so whatever it writes feeds the content and pending sheet on the next recomposition.
        LaunchedEffect(Unit, remember(viewModel) { FeedSyncTask(viewModel, loadedIds, pendingResult, pendingSince, loadedMap, null, 21) })

        // actionTarget is only written through the StateCallback, StateAction and SelectionHandler
        // objects holding it; while it is non-null the item action sheet is shown.
        if (actionTarget.value != null) {
            val itemId = actionTarget.value!!.itemId
            val isActive = viewModel.account.isActive()
            // Cache membership is read once per itemId. Selecting another item re-reads it, and
            // afterwards the state is handed to ViewModelTask rather than re-checked here.
            val isCached = remember(itemId) { mutableStateOf(viewModel.noteCache.contains(itemId)) }
            if (isActive && !isCached.value) {
                // Runs only for an active account with an uncached item. Because it is keyed on
                // itemId, a new selection cancels the previous task. Once isCached turns true, the
                // branch leaves composition and the effect is cancelled.
                LaunchedEffect(itemId, remember(isCached, viewModel, itemId) { ViewModelTask(viewModel, itemId, isCached, null, 7) })
            }
            val onDismiss = remember { StateAction(24, actionTarget) }
            val onAction = remember(viewModel) { SelectionHandler(viewModel, actionTarget, 5) }
            val onOpen = remember(session) { NavAction(session, 20) }
            // All three must hold; for example, an active account whose item is still uncached
            // gives false.
            val canPublish = viewModel.canPublish() && isActive && isCached.value
            val ownerId = actionTarget.value?.ownerId
            // False both when the target has no owner and when the store does not know that owner.
            val ownerKnown = ownerId != null && viewModel.store.isKnown(ownerId)
            val selectedItemId = actionTarget.value?.itemId
            val onSelect = remember(viewModel) { ViewModelCallback(viewModel, 11) }
            ItemActionSheet(
                isExpanded, onDismiss, onAction, onOpen, canPublish, ownerKnown,
                itemId = selectedItemId, onSelect = onSelect,
            )
        }

        // This sheet passes neither canPublish nor ownerKnown, so those parameters take
        // ItemActionSheet's default values.
        if (pendingItem.value != null) {
            val onDismiss = remember { StateAction(27, pendingItem) }
            // Shares pendingItem, pendingSince and pendingResult with FeedSyncTask, tying this
            // sheet's actions to the sync effect.
            val onAction = remember(viewModel) { PendingItemHandler(viewModel, pendingItem, pendingSince, pendingResult) }
            val onOpen = remember(session) { NavAction(session, 21) }
            val pendingItemId = pendingItem.value?.itemId
            val onSelect = remember(viewModel) { ViewModelCallback(viewModel, 12) }
            ItemActionSheet(
                isExpanded, onDismiss, onAction, onOpen,
                itemId = pendingItemId, onSelect = onSelect,
            )
        }

        // Collected outside the picker branch, so HomeContent and ListPickerDialog read the same
        // values in one recomposition.
        val entriesById = listStore.entriesById.collectAsState()
        val entries = listStore.entries.collectAsState()
        HomeContent(
            repository,
            pageIndex.value,
            viewModel.identity.currentName(),
            showBanner.value,
            remember(showBanner, prefs) { PreferenceToggle(prefs, showBanner, 1) },
            remember(session) { NavAction(session, 19) },
            remember(session) { NavCallback(session, 15) },
            remember(session) { NavCallback(session, 16) },
            remember(viewModel) { ViewModelAction(viewModel, 5) },
            remember(downloader, coroutineScope, viewModel, entriesById, deviceActions) {
                // Receives the entriesById State object rather than its value, so it reads the
                // current map when an event arrives, not the one captured when it was remembered.
                ScopedEventHandler(downloader, coroutineScope, viewModel, deviceActions, entriesById)
            },
            remember(analytics, session) { AnalyticsNavCallback(analytics, session, selection, filter, 16) },
            remember(viewModel) { ViewModelBiCallback(viewModel, 8) },
            remember(viewModel) { ViewModelCallback(viewModel, 13) },
            remember(analytics, session) { AnalyticsNavCallback(analytics, session, filter, selection, 17) },
            remember { StateCallback(19, actionTarget) },
            remember(viewModel) { ViewModelCallback(viewModel, 7) },
            remember(viewModel) { ViewModelCallback(viewModel, 8) },
            remember(viewModel) { ViewModelCallback(viewModel, 9) },
            remember { StateCallback(20, errorState) },
            viewModel.feedSource,
            remember { StateCallback(21, loadedIds) },
            remember(displayState) { StateBoundAction(displayState, 0) },
            remember(hiddenIds) { SetContainsPredicate(0, hiddenIds) },
            entriesById.value,
            entries.value,
            remember { StateAction(25, pickerOpen) },
            viewModel.eventsFlow,
            viewModel.renderer,
            viewModel.playbackSettings.isEnabled(),
            remember(viewModel) { ViewModelBiCallback(viewModel, 3) },
            null,
            remember(coroutineScope, context, viewModel, downloader) { ContextEventHandler(coroutineScope, context, viewModel, downloader) },
            remember(repository, downloader) { BoundCallback(repository, 3, downloader) },
            remember(repository, downloader) { RepositoryHandler(repository, 0, downloader) },
            remember { StateHandler(pendingItem, 3) },
            remember { StateCallback(22, loadedMap) },
            remember(session) { NavCallback(session, 14) },
            remember(viewModel) { FeedViewModelTask(viewModel, null, 7) },
            remember(session) { NavBiCallback(session, 6) },
            remember(viewModel, session) { BoundCallback(viewModel, 4, session) },
            remember(viewModel) { ViewModelBiCallback(viewModel, 4) },
            remember(launcher) { LauncherTask(launcher, null, 6) },
            remember(viewModel) { ViewModelBiCallback(viewModel, 5) },
            remember(viewModel) { ViewModelBiCallback(viewModel, 6) },
            remember(viewModel) { ViewModelBiCallback(viewModel, 7) },
        )

        // pickerOpen is only written through the StateAction and StateCallback objects holding it;
        // the dialog appears on the recomposition after one of them sets it.
        if (pickerOpen.value) {
            val pickerEntries = entries.value
            val pickerEntriesById = entriesById.value
            ListPickerDialog(
                pickerEntries,
                remember(viewModel) { ViewModelCallback(viewModel, 10) },
                remember { StateAction(26, pickerOpen) },
                pickerEntriesById,
                remember { StateCallback(23, pickerOpen) },
            )
        }
    }
}
