/*
 * Holds a hashtag feed screen's state as mutable flows, each exposed read-only under a second
 * name, and starts one load per hashtag. loadHashtag cancels the prior load, closes recorded
 * subscriptions on the prior pool and resets the items. It raises loading, keeps the relays,
 * router and filter, and restarts an optional collector of blocked pubkeys. It then launches
 * HashtagLoadTask under a freshly numbered tag. onCleared cancels both jobs and closes any
 * recorded subscriptions.
 */
package app.feed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.nostr.OutboxRouter
import app.nostr2.NostrEvent
import app.relay.NoteFilter
import app.relay.RelayPool
import app.repo.BookmarkStore
import app.repo.EventRepository2
import app.sync.BookmarkSyncTask
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class HashtagViewModel(app: Application) : AndroidViewModel(app) {
  val itemsFlow = MutableStateFlow<List<NostrEvent>>(emptyList())
  val items: StateFlow<List<NostrEvent>> = itemsFlow

  val loadingFlow = MutableStateFlow(false)
  val loading: StateFlow<Boolean> = loadingFlow

  /** The hashtag screen's names for [loading] and [items]. */
  val isLoading: StateFlow<Boolean> get() = loading
  val notes: StateFlow<List<NostrEvent>> get() = items

  val hashtagFlow = MutableStateFlow("")
  val hashtag: StateFlow<String> = hashtagFlow

  val errorFlow = MutableStateFlow<String?>(null)
  val error: StateFlow<String?> = errorFlow

  /** The line under the hashtag on its screen: the load's error, else empty. */
  val subtitle: StateFlow<String> = errorFlow.map { it ?: "" }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

  var relayPool: RelayPool? = null
  var outboxRouter: OutboxRouter? = null
  var noteFilter: NoteFilter? = null
  var loadJob: Job? = null
  var bookmarkJob: Job? = null

  /**
   * Subscription ids that unsubscribePending closes and then empties.
   */
  val pendingTags = mutableListOf<String>()

  override fun onCleared() {
    loadJob?.cancel()
    bookmarkJob?.cancel()
    // relayPool stays null until the first load, so clearing before any load closes nothing.
    relayPool?.let { unsubscribePending(it) }
  }

  fun unsubscribePending(relays: RelayPool) {
    pendingTags.forEach { relays.closeSubscription(it) }
    pendingTags.clear()
  }

  /**
   * Bumped on each load so every load gets distinct tags, e.g. the second load uses
   * "hashtag-notes-2".
   */
  var counter = 0
  var notesTag = "hashtag-notes-0"
  var engageTag = "hashtag-engage-0"

  fun loadHashtag(
    followedPubkeys: List<String>,
    tag: String,
    relays: RelayPool,
    repo: EventRepository2,
    bookmarks: BookmarkStore?,
    outbox: OutboxRouter,
    mutes: NoteFilter
  ) {
    // With no followed pubkeys it returns before touching any state, so a running load carries on.
    if (followedPubkeys.isEmpty()) return
    loadJob?.cancel()
    // Uses the previous pool, before relayPool is replaced below, so old subscriptions close where
    // they were opened.
    relayPool?.let { unsubscribePending(it) }
    hashtagFlow.value = tag
    itemsFlow.value = emptyList()
    loadingFlow.value = true
    relayPool = relays
    outboxRouter = outbox
    noteFilter = mutes
    // The old collector is cancelled even when bookmarks is null, leaving no collector running.
    bookmarkJob?.cancel()
    if (bookmarks != null) {
      bookmarkJob = bookmarks.blockedPubkeys
        .onEach { BookmarkSyncTask.run(this@HashtagViewModel, it) }
        .launchIn(viewModelScope)
    }
    counter++
    notesTag = "hashtag-notes-$counter"
    engageTag = "hashtag-engage-$counter"
    // Captured locally so the launched task keeps this tag even if a later load changes notesTag.
    val currentNotesTag = notesTag
    val followed = LinkedHashSet<String>()
    loadJob = viewModelScope.launch {
      HashtagLoadTask.run(
        followedPubkeys,
        currentNotesTag,
        this@HashtagViewModel,
        relays,
        repo,
        followed,
        bookmarks
      )
    }
  }

}
