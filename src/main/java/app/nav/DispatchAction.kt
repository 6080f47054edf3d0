/*
 * DispatchAction is a zero-argument function whose invoke switches on a fixed integer id to run
 * one of many view model operations, so one class can serve as many separate callbacks. A few
 * branches return a value (the emoji list or map, or a Boolean freshness check), and the rest
 * return Unit after their side effects. The branches reach into controllers, stores and
 * repositories owned by the view model, and some edit shared collections inside synchronized
 * blocks that other readers must lock in the same way. The last branch pages older feed events and
 * uses the controller's loadingMore flag to stop a second load while one is running.
 */
package app.nav

import app.events.EventSyncCoroutine
import app.feed.EventProcessingLambda
import app.feed.FeedController
import app.feed.FeedViewModel4
import app.feed.ListActionContent
import app.feed.LoadMoreTask
import app.feed.FeedSource as PlayerDisposable
import app.feed.FeedFilter as RelayMode
import app.feed.FeedTab as SortMode
import app.feed.StartupCoroutine
import app.nostr.IllegalBranchException
import app.nostr.RelayUrls
import app.nostr2.NostrEvent
import app.nostr2.RelayFilter
import app.relay.RelayEntry
import app.repo.EventRepository2
import kotlinx.coroutines.launch

/**
 * Runs one of the view model's actions, selected by [id].
 */
class DispatchAction(private val viewModel: FeedViewModel4, private val id: Int) : () -> Any? {
    /**
     * The id is set at construction, so an instance always runs the same branch; any id outside
     * 0..15, negative ones included, runs the load-more branch.
     */
    override fun invoke(): Any? = when(id) {
        0 -> viewModel.customEmojiStore.emojiList.value as List<*>
        1 -> {
            val controller = viewModel.actionController
            val repository = controller.userRepository
            val bookmarkStore = repository.bookmarkStore
            val pending = repository.pendingEvents
            val removed = ArrayList<String>()
            // The scan and the removals from eventIds, feedIndex and feedEntries all run under the
            // pending lock, so a reader locking the same object never sees an id gone from one
            // collection but still in another.
            synchronized(pending) {
                val pendingIterator = pending.iterator()
                while (pendingIterator.hasNext()) {
                    val next = pendingIterator.next() as NostrEvent
                    // Only these kinds are candidates; a bookmarked pending event of any other
                    // kind stays pending.
                    if (next.kind == 1 || next.kind == 1111 || next.kind == 30023 || next.kind == 20 || next.kind == 21 || next.kind == 22 || next.kind == 6969) {
                        if (bookmarkStore.contains(next)) {
                            removed.add(next.id)
                            // Removing through the iterator avoids changing the collection behind
                            // the loop, which a standard collection would reject with
                            // ConcurrentModificationException.
                            pendingIterator.remove()
                        }
                    }
                }
                if (removed.isNotEmpty()) {
                    val removedIds = removed.toSet()
                    repository.eventIds.removeAll(removedIds)
                    repository.feedIndex.removeAll(removedIds)
                    repository.feedEntries.removeAll(SetContainsPredicate(2, removedIds))
                }
            }
            // The update signal is sent outside the lock; trySend never suspends and simply fails
            // if the channel cannot take the value.
            if (removed.isNotEmpty()) {
                repository.feedUpdates.trySend(Unit)
            }
            // The receipt goes out whether or not anything was removed.
            controller.sendPendingReceipt()
            Unit
        }
        2 -> {
            val networkStore = viewModel.extendedNetworkStore
            val value = networkStore.cache.value
            if (value != null) {
                // The cached network needs a refresh when it is a day old or the follows changed by more than 10%.
                val needsRefresh = if (((System.currentTimeMillis() / 1000) - value.computedAtEpoch) / 3600 < 24) {
                    val follows = networkStore.followStore.follows().map { it.pubkey }.toSet()
                    if (follows.isNotEmpty()) {
                        val previous = value.computedFromFollows
                        val added = (follows - previous).size
                        // Example: 100 previous follows, 6 added and 5 removed gives 11 / 100 =
                        // 0.11, which is above 0.1, so a refresh is needed and the branch returns
                        // false.
                        val changed = ((previous - follows).size + added).toDouble()
                        // coerceAtLeast(1) keeps an empty previous set from dividing by zero.
                        changed / previous.size.coerceAtLeast(1) > 0.1
                    } else false
                } else true
                // The result is true when the cache can still be used, and false when it is
                // missing or stale.
                !needsRefresh
            } else false
        }
        3 -> {
            EventRepository2.pruneOldEvents(viewModel.eventRepository)
            Unit
        }
        4 -> {
            val coordinator = viewModel.startupCoordinator
            // This only starts the coroutine on the coordinator's scope and returns without
            // waiting for it.
            coordinator.scope.launch(block = StartupCoroutine(coordinator, null, 15))
            Unit
        }
        5 -> {
            val coordinator = viewModel.startupCoordinator
            val pubkeyProvider = coordinator.pubkeyProvider
            // With no pubkey from the provider, no live subscription is made.
            val pubkey = pubkeyProvider.invoke() as String?
            if (pubkey != null) {
                coordinator.subscribeLiveEvents(pubkey)
            }
            Unit
        }
        6 -> {
            viewModel.startupCoordinator.subscribeNotifications(null)
            Unit
        }
        7 -> viewModel.customEmojiStore.emojiMap.value as Map<*, *>
        8 -> viewModel.customEmojiStore.emojiList.value as List<*>
        9 -> {
            // Ids 9 and 11 run the same call.
            viewModel.clearPendingAction()
            Unit
        }
        10 -> {
            val controller = viewModel.actionController
            // Nothing happens unless the error flow holds text; that text is also the input that
            // is split into relays below.
            val text = controller.errorFlow.value as String?
            if (text != null) {
                controller.errorFlow.value = null
                controller.loadingFlow.value = false
                val job = controller.jobHandle
                if (job != null) {
                    // Any running job is cancelled before a new one can start, so two jobs never
                    // share jobHandle.
                    job.cancel(null)
                }
                controller.jobHandle = null
                val signer = controller.sessionProvider.session.signer
                // Without a signer the error and loading state is still cleared, but no new work
                // starts.
                if (signer != null) {
                    val split = RelayUrls.split(text, controller.contactRepository.pubkeys())
                    val outboxRelays = RelayUrls.parse(split)
                    controller.scope.launch(block = EventProcessingLambda(signer, outboxRelays, controller, null, 0))
                }
            }
            Unit
        }
        11 -> {
            viewModel.clearPendingAction()
            Unit
        }
        12 -> {
            viewModel.setFeedMode(PlayerDisposable.USERS)
            Unit
        }
        13 -> {
            val feedController = viewModel.feedController
            val selected = feedController.selectedKey.value as String?
            if (selected != null) {
                feedController.draftStore.delete(selected)
                feedController.relayPool.pendingRelays.remove(selected)
                feedController.eventRepository.clearChat()
                feedController.pendingFlow.value = ListActionContent.Empty
                feedController.reload()
            }
            Unit
        }
        14 -> {
            viewModel.feedController.setSort(SortMode.TRENDING)
            Unit
        }
        15 -> {
            viewModel.resetFeedState()
            Unit
        }
        else -> {
            // Loads older events for the current sort mode.
            val controller = viewModel.feedController
            run loadMore@{
                // This guard prevents overlapping loads, and the trending sort never pages.
                if (controller.loadingMore || controller.sortState.value == SortMode.TRENDING) {
                    return@loadMore
                }
                controller.loadingMore = true
                val entries = controller.listStore.entries.value
                // An empty relay list falls back to the defaults.
                val relays = if (entries.isEmpty()) RelayEntry.DEFAULTS else entries
                val union = controller.relayPool.activeRelays + controller.draftStore.urls()
                // Dispatch goes by ordinal, so it depends on the enum's declaration order.
                when ((controller.sortState.value as SortMode).ordinal) {
                0, 1, 2 -> {
                    val newest = controller.eventRepository.newestFeedTime()
                    if (newest == null) { controller.loadingMore = false; return@loadMore }
                    val network = controller.networkStore.cache.value
                    val follows = controller.followStore.follows().map { it.pubkey }
                    // distinct() removes duplicates only when a cached network exists.
                    val authors = if (network != null)
                        (listOfNotNull(controller.baseRelays) + follows + network.relayUrls).distinct()
                    else listOfNotNull(controller.baseRelays) + follows
                    if (authors.isEmpty()) { controller.loadingMore = false; return@loadMore }
                    // The relay mode ordinal picks which event kinds are requested.
                    val kinds = when ((controller.relayModeFlow.value as RelayMode).ordinal) {
                        0 -> FeedController.DEFAULT_KINDS
                        1 -> listOf(1, 6, 30023)
                        2 -> listOf(20, 21, 22)
                        3 -> listOf(1068, 6969)
                        else -> throw IllegalBranchException(0)
                    }
                    // until is one below the newest known time, so events at that exact timestamp
                    // are excluded; with newest 1700 the filter asks for up to 50 events at or
                    // before 1699.
                    val filter = RelayFilter(kinds = kinds, until = newest - 1, limit = 50)
                    controller.outboxRouter.subscribeByAuthors2("loadmore", authors, arrayOf(filter), relays, union)
                }
                3 -> {
                    val eventRepository = controller.eventRepository
                    val orderedEvents = eventRepository.orderedEvents
                    // Only the first ordered event is read, and under the collection's own lock,
                    // to get the paging key.
                    val sortKey = synchronized(orderedEvents) {
                        val firstEvent = eventRepository.orderedEvents.firstOrNull() as NostrEvent?
                        if (firstEvent != null) eventRepository.feedSortKey(firstEvent) else null
                    }
                    if (sortKey == null) { controller.loadingMore = false; return@loadMore }
                    val relaySet = controller.relaySetFlow.value
                    if (relaySet != null) {
                        val filter = RelayFilter(kinds = FeedController.DEFAULT_KINDS, until = sortKey - 1, limit = 50)
                        val parts = ArrayList<Any>()
                        // The same encoded REQ is built once and sent to every relay in the set.
                        RelayMessages.appendElements("REQ", "element", parts, "relay-loadmore", "element")
                        val message = RelayMessages.encodeRequest(filter, parts, parts)
                        for (url in relaySet.relays) {
                            controller.relayPool.send(url, message)
                        }
                    } else {
                        val selected = controller.selectedKey.value as String?
                        if (selected == null) { controller.loadingMore = false; return@loadMore }
                        val filter = RelayFilter(kinds = FeedController.DEFAULT_KINDS, until = sortKey - 1, limit = 50)
                        val relayPool = controller.relayPool
                        val parts = ArrayList<Any>()
                        RelayMessages.appendElements("REQ", "element", parts, "relay-loadmore", "element")
                        relayPool.send(selected, RelayMessages.encodeRequest(filter, parts, parts))
                    }
                }
                4 -> {
                    val newest = controller.eventRepository.newestFeedTime()
                    if (newest == null) { controller.loadingMore = false; return@loadMore }
                    val current = controller.subscriptionStore.current.value
                    if (current == null) { controller.loadingMore = false; return@loadMore }
                    val authors = current.authors.toList()
                    if (authors.isEmpty()) { controller.loadingMore = false; return@loadMore }
                    // When relay lists must be fetched first, LoadMoreTask finishes the load using
                    // the prefetch id, and the sync coroutine below is not started.
                    val prefetchId = controller.outboxRouter.requestMissingRelayLists("list-prefetch-more", authors)
                    if (prefetchId != null) {
                        controller.loadJob = controller.scope.launch(block = LoadMoreTask(controller, prefetchId, newest, authors, relays, union, null))
                        return@loadMore
                    }
                    // Unlike the other branches, this filter sets no limit.
                    val filter = RelayFilter(kinds = FeedController.DEFAULT_KINDS, until = newest - 1)
                    controller.outboxRouter.subscribeByAuthors2("loadmore", authors, arrayOf(filter), relays, union)
                }
                5 -> return@loadMore
                else -> throw IllegalBranchException(0)
                }
                // The subscription id matches the one used when the request was sent:
                // "relay-loadmore" for the relay sort and "loadmore" otherwise.
                val subscriptionId = if (controller.sortState.value == SortMode.RELAY) "relay-loadmore" else "loadmore"
                controller.loadJob = controller.scope.launch(block = EventSyncCoroutine(controller, subscriptionId, null))
            }
            // The branch returns Unit whether or not a load was started.
            Unit
        }
    }
}
