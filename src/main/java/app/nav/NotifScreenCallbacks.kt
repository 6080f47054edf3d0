package app.nav

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.actions.ActionTarget
import app.data.DeviceActions
import app.feed.FeedViewModel4
import app.feed.GroupDiscoverViewModel
import app.feed.NotifSettings
import app.nostr2.NostrEvent
import app.nostr2.Signer
import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/*
 * The notifications route's (HomeScreen's) callbacks and effects.
 */

/** An action chosen in an action sheet, applied to the note [itemId] of author [ownerId]. */
internal fun FeedViewModel4.applyItemAction(action: Any?, itemId: String?, ownerId: String?) {
    when (action) {
        "bookmark" -> if (itemId != null) toggleBookmark(itemId)
        "pin" -> if (itemId != null) togglePin(itemId)
        "follow" -> if (ownerId != null) toggleFollow(ownerId)
        "mute" -> if (ownerId != null) scope.launch { mutes.toggle(ownerId) }
    }
}

/** The first action sheet's action ([kind] 5): applied to the action target, then the sheet closes. */
class SelectionHandler(val viewModel: FeedViewModel4, val target: MutableState<ActionTarget?>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val current = target.value
        viewModel.applyItemAction(p1, current?.itemId, current?.ownerId)
        target.value = null
        return Unit
    }
}

/** The pending item's sheet action: applied to the pending note; the time and action are kept. */
class PendingItemHandler(
    val viewModel: FeedViewModel4,
    val pendingItem: MutableState<PendingItem?>,
    val pendingSince: MutableState<Long>,
    val pendingResult: MutableState<Any?>,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val itemId = pendingItem.value?.itemId
        val ownerId = itemId?.let { viewModel.eventRepository.getEvent(it)?.pubkey }
        viewModel.applyItemAction(p1, itemId, ownerId)
        pendingSince.value = System.currentTimeMillis()
        pendingResult.value = p1
        pendingItem.value = null
        return Unit
    }
}

/** Fetches the note [itemId] ([kind] 7) until the repository holds it, then marks it cached. */
class ViewModelTask(
    val viewModel: FeedViewModel4,
    val itemId: String,
    val isCached: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventRepository.requestEvent(itemId, emptyList())
        repeat(20) {
            if (viewModel.eventRepository.getEvent(itemId) != null) {
                isCached.value = true
                return
            }
            delay(500)
        }
    }
}

/** Shares a note's text through the device (the note's author's follow sets are read when it arrives). */
class ScopedEventHandler(
    val signer: Signer?,
    val scope: CoroutineScope,
    val viewModel: FeedViewModel4,
    val deviceActions: DeviceActions,
    val entriesById: State<*>,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val event = p1 as NostrEvent
        deviceActions.share(event.content)
        return Unit
    }
}

/** Copies a note's id to the clipboard and says so. */
class ContextEventHandler(
    val scope: CoroutineScope,
    val context: Context,
    val viewModel: FeedViewModel4,
    val signer: Signer?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val id = if (p1 is NostrEvent) p1.id else p1 as String
        DeviceActions(context).copy("note id", id)
        Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show()
        return Unit
    }
}

/** Pull to refresh ([kind] 0): the notifications are loaded again. */
class RepositoryHandler(val repository: NotifSettings, val kind: Int, val signer: Signer?) : () -> Any? {
    override fun invoke(): Any? {
        repository.refresh()
        return Unit
    }
}

/**
 * The value of a state, read when called ([kind] 0: the notes shown). Kind 1 closes the live
 * chat's reply bar (its view model's reply target is cleared); kind 6 is the social graph's Done
 * after a computation (the extended network's discovery state goes back to idle).
 */
class StateBoundAction(val state: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> {
            (state as app.feed.WalletViewModel2).resultFlow.value = null
            Unit
        }
        6 -> {
            (state as app.repo.ContactSession).resetDiscovery()
            Unit
        }
        else -> (state as State<*>).value
    }
}

/** A relay group named in a notification ([kind] 6): loads its preview (relay url, group id). */
class LauncherTask(
    val launcher: GroupDiscoverViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    val kind: Int,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(p1: Any?, p2: Any?): Any? = launcher.fetchGroupPreview(p1 as String, p2 as String)
}

/** The notifications route's start ([kind] 10): stamps the time it opened and collects the notifications. */
class NotifScreenTask(
    val settings: NotifSettings,
    val viewModel: FeedViewModel4,
    val openedAt: androidx.compose.runtime.MutableLongState,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        openedAt.longValue = System.currentTimeMillis()
        settings.observe(viewModel)
    }
}

/** Keeps the loaded notifications' ids and map ([kind] 21) in step with the repository. */
class NotifSyncTask(
    val viewModel: FeedViewModel4,
    val loadedIds: MutableState<*>,
    val pendingResult: MutableState<*>,
    val pendingSince: MutableState<*>,
    val loadedMap: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.notificationRepo.notifications.collect { entries ->
            (loadedMap as MutableState<Map<Any?, Any?>>).value = entries.mapValues { it.value.event }
            (loadedIds as MutableState<Set<Any?>>).value = entries.keys
        }
    }
}
