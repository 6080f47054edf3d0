/*
 * Loads an older page of feed events for a ChatSession and passes on only events the repository
 * did not hold before. run sizes the page from the connected relay count and subscribes by author
 * for events before the cursor. It then queries the "loadmore" subscription and diffs the
 * repository against a snapshot taken beforehand.
 */
package app.feed

import app.nostr2.RelayFilter
import app.repo.events
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

object LoadMoreTask {
  /** The callers' form (DispatchAction): [run] as a block to launch. */
  operator fun invoke(
    owner: ChatSession,
    tag: String,
    cursor: Long,
    tagFilters: List<String>,
    sources: List<String>,
    excluded: Set<String>,
    completion: Continuation<*>?
  ): suspend CoroutineScope.() -> Unit = { run(owner, tag, cursor, tagFilters, sources, LinkedHashSet(excluded)) }

  suspend fun run(
    owner: ChatSession,
    tag: String,
    cursor: Long,
    tagFilters: List<String>,
    sources: List<String>,
    excluded: LinkedHashSet<String>
  ) {
    val loaded = owner.relayStatus.connectedCount.value.toInt()
    // At least 2; e.g. 15 connected relays give 3, while 5 give 1, which is raised to 2.
    val limit = maxOf(2, (loaded * 0.2).toInt())
    owner.client.loadPageWithDefaults(tag, limit, 5000L)
    owner.client.subscribe(tag)

    val filter = RelayFilter(
      kinds = ChatSession.feedKinds,
      until = cursor - 1L
    )
    owner.outbox.subscribeByAuthors2(
      tag = "loadmore",
      authors = tagFilters,
      kinds = arrayOf(filter),
      sourceKeys = sources,
      followedKeys = excluded
    )
    // Copied before the query, so the check below compares against the prior contents.
    val snapshot = owner.repository.events.value.toList()
    owner.client.queryWithDefaults("loadmore")
    owner.client.subscribe("loadmore")

    // Only events that were not there before this page are handed on.
    if (owner.repository.events.value.size>snapshot.size) {
      val inflight = snapshot.map { it.id }.toSet()
      val fresh = owner.repository.events.value.filter { it.id !in inflight }
      if (fresh.isNotEmpty()) {
        owner.appendEvents(fresh)
      }
    }
    // Cleared whether or not anything new arrived, but not if an earlier step throws.
    owner.loadingMore = false
  }
}
