package app.feed

import androidx.lifecycle.ViewModel
import app.media.bridge.ServiceWrapper
import app.nostr.getReplyId
import app.nostr.hasKind1111Tag
import app.nostr2.NostrEvent
import app.nostr2.RelayFilter
import app.relay.RelayPool
import app.repo.EventRepository2
import app.repo.RelayListStore
import app.thread.listFlatten
import app.ui.screen.CacheStore
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray

class FeedViewModel : ViewModel() {
    private val _article = MutableStateFlow<NostrEvent?>(null)
    val article = _article
    private val _loading = MutableStateFlow(true)
    val loading = _loading
    private val _articleTitle = MutableStateFlow<String?>(null)
    val articleTitle = _articleTitle
    private val _articleImage = MutableStateFlow<String?>(null)
    val articleImage = _articleImage
    private val _articlePublished = MutableStateFlow<Long?>(null)
    val articlePublished = _articlePublished
    private val _articleTags = MutableStateFlow<List<String>>(emptyList())
    val articleTags = _articleTags
    private val _items = MutableStateFlow<List<Any>>(emptyList())
    val items = _items
    val articlesById = mutableMapOf<String, NostrEvent>()
    val collapsedIds = mutableSetOf<String>()
    // Pending one-shot relay request IDs — tracked so we can CLOSE them when the ViewModel clears.
    private val pendingRequestIds = mutableListOf<String>()
    var relayPool: RelayPool? = null
    var muteFilter: EventRepository2? = null
    var relayListRepo: RelayListStore? = null
    var cacheStore: CacheStore? = null
    var articleEventId: String? = null

    // Ids whose engagement has already been requested.
    private val engagedIds = mutableSetOf<String>()
    val trackedIds = mutableSetOf<String>()
    private val _replySending = MutableStateFlow(false)
    val replySending = _replySending

    /** The article screen's names: the article event and its loading flag. */
    val event: kotlinx.coroutines.flow.StateFlow<NostrEvent?> get() = _article
    val isLoading: kotlinx.coroutines.flow.StateFlow<Boolean> get() = _loading
    /** The comment tree under the article (the thread items). */
    val comments: kotlinx.coroutines.flow.StateFlow<List<Any>> get() = _items
    val errorMessage = MutableStateFlow<String?>(null)
    /** Reactions by event id: emoji -> count. */
    val reactions = MutableStateFlow<Map<String, Map<String, Int>>>(emptyMap())
    /** Zapped sats by event id. */
    val zapTotals = MutableStateFlow<Map<String, Long>>(emptyMap())
    /** Repost counts by event id. */
    val reposts = MutableStateFlow<Map<String, Int>>(emptyMap())
    val isRefreshing = MutableStateFlow(false)
    var retryCount = 0
    private var loadJob: Deferred<*>? = null
    private var refreshJob: Deferred<*>? = null
    var pollJob: kotlinx.coroutines.Job? = null
    private var syncJob: Deferred<*>? = null
    private var retryJob: Deferred<*>? = null

    companion object {
        private fun applyArticleEvent(viewModel: FeedViewModel, event: NostrEvent) {
            viewModel._article.value = event
            viewModel._articleTitle.value = event.tags.firstOrNull { it.size >= 2 && it[0] == "title" }?.get(1)
            viewModel._articleImage.value = event.tags.firstOrNull { it.size >= 2 && it[0] == "image" }?.get(1)
            // A missing or non-numeric published_at leaves the timestamp null.
            viewModel._articlePublished.value = event.tags.firstOrNull { it.size >= 2 && it[0] == "published_at" }?.get(1)
                ?.toLongOrNull()
            viewModel._articleTags.value = event.tags.filter { it.size >= 2 && it[0] == "t" }.map { it[1] }
            // Loading turns off only after every article field is set, so observers never see
            // partial metadata.
            viewModel._loading.value = false
        }

        /** engageArticle of the given view model, in the static form its resume frame calls. */
        @JvmStatic
        suspend fun fetchEvents(
            viewModel: FeedViewModel,
            pool: RelayPool,
            articleEid: String?,
            articleAddr: String,
            authorPubkey: String,
            repo: EventRepository2,
            service: ServiceWrapper
        ) = viewModel.engageArticle(pool, articleEid, articleAddr, authorPubkey, repo, service)
    }

    override fun onCleared() {
        loadJob?.cancel()
        refreshJob?.cancel()
        pollJob?.cancel()
        syncJob?.cancel()
        retryJob?.cancel()
        // Close any pending relay REQ subscriptions to prevent leaks.
        val rp = relayPool
        // Ids are cleared even when no pool is set, so they are never closed later.
        if (rp != null) pendingRequestIds.forEach { rp.unsubscribe(it) }
        pendingRequestIds.clear()
    }

    private fun shouldHide(event: NostrEvent): Boolean {
        // Only kind 1 events are hidden: those muteFilter hides, and those whose kind-1111 tag
        // resolves against articlesById (as ThreadViewModel.shouldHide). A null muteFilter hides none.
        if (event.kind == 1 && (muteFilter?.isHidden(event.id) == true || event.hasKind1111Tag { id -> articlesById[id] })) return true
        return false
    }

    fun buildTree(articleId: String) {
        val parentToChildren = mutableMapOf<String, MutableList<NostrEvent>>()
        for (evt in articlesById.values) {
            if (muteFilter?.mutedPubkeys?.contains(evt.pubkey) == true) continue
            if (muteFilter?.isMutedAuthor(evt.kind, evt.pubkey) == true) continue
            if (shouldHide(evt)) continue
            val replyTo = evt.getReplyId()
            // Any parent not loaded in articlesById falls back to "root", whether or not it equals
            // articleId, so orphaned replies surface at the top level.
            val parent = if (replyTo != null && articlesById.containsKey(replyTo)) replyTo else if (replyTo == articleId) "root" else "root"
            parentToChildren.getOrPut(parent) { mutableListOf() }.add(evt)
        }
        for (children in parentToChildren.values) {
            // Siblings are ordered newest first; single-child lists skip sorting.
            if (children.size > 1) children.sortWith { a, b ->
                b.createdAt.compareTo(a.createdAt)
            }
        }
        // The flatten starts at the synthetic "root" key that top-level events were grouped under
        // above.
        _items.value = listFlatten("root", null, parentToChildren, collapsedIds, null)
    }

    private suspend fun engageArticle(
        pool: RelayPool,
        articleEid: String?,
        articleAddr: String,
        authorPubkey: String,
        repo: EventRepository2,
        service: ServiceWrapper
    ) {
        // Link each visible event to its parent (or to the article when it has none)
        for (articleEvt in articlesById.values) {
            if (shouldHide(articleEvt)) continue
            // Events with no reply id are linked to the article; when the article id is also null
            // they are skipped.
            val parentId = articleEvt.getReplyId() ?: articleEid ?: continue
            repo.addReply(parentId, articleEvt.id)
        }

        // Collect the ids whose engagement gets requested
        val engagingIds = mutableListOf<String>()
        if (articleEid != null) engagingIds.add(articleEid)
        engagingIds.addAll(articlesById.keys)
        // Returning here also skips the address request, but only when no article id and no loaded
        // events exist.
        if (engagingIds.isEmpty() && articleEid == null) return
        // Marked before any request is sent, so these ids count as requested even if no relay gets
        // the message.
        engagedIds.addAll(engagingIds)

        // Fetch engagement for the article event by id (#e)
        if (articleEid != null) {
            // Registered before sending so onCleared can close it even if the coroutine is
            // cancelled mid-request.
            pendingRequestIds.add("article-engage")
            sendRequest(
                pool,
                "article-engage",
                RelayFilter(kinds = listOf(7, 6, 9735), e = listOf(articleEid)),
                authorPubkey
            )
            service.queryWithDefaults("article-engage", 3500L)
        }

        // Fetch engagement by article address (#a)
        pendingRequestIds.add("article-engage-a")
        sendRequest(
            pool,
            "article-engage-a",
            RelayFilter(kinds = listOf(7, 6, 9735), a = listOf(articleAddr)),
            authorPubkey
        )
        service.queryWithDefaults("article-engage-a", 3500L)

        // Fetch engagement for the loaded events by id, 50 per request
        val ceKeys = articlesById.keys.toList()
        // For example, 120 loaded ids give three requests, "article-engage-1" to
        // "article-engage-3", distinct from the plain "article-engage" id.
        val chunksByNum = ceKeys.chunked(50)
        var ci = 0; for (chunk in chunksByNum) { val subId = "article-engage-${ci + 1}"; pendingRequestIds.add(subId); sendRequest(pool, subId, RelayFilter(kinds = listOf(7, 6, 9735), e = chunk), authorPubkey); ci++ }
    }

    /**
     * Loads the article at kind:author:dTag (the article route, ArticleLoadEffect): the newest
     * event of that address from [pool]'s relays (the author's own among them), then the comments
     * on it (kinds 1 and 1111 naming its address) as its thread, then its engagement. Loading ends
     * with the article, or with none when no relay had it.
     */
    suspend fun loadArticle(kind: Int, author: String, dTag: String, pool: RelayPool, repo: EventRepository2) {
        relayPool = pool
        muteFilter = repo
        _loading.value = true
        val address = "$kind:$author:$dTag"
        val service = ServiceWrapper(pool)
        val article = collectArticleEvents(
            pool, service, "article-load", RelayFilter(kinds = listOf(kind), authors = listOf(author), dTags = listOf(dTag), limit = 1), author
        ).maxByOrNull { it.createdAt }
        if (article == null) {
            _loading.value = false
            return
        }
        repo.addEvent(article)
        articleEventId = article.id
        applyArticleEvent(this, article)
        for (reply in collectArticleEvents(pool, service, "article-replies", RelayFilter(kinds = listOf(1, 1111), a = listOf(address)), author)) {
            repo.addEvent(reply)
            articlesById[reply.id] = reply
        }
        buildTree(article.id)
        engageArticle(pool, article.id, address, author, repo, service)
    }

    /** The events [filter] gets from the connected relays and the author's until they all sent EOSE (or the wait ran out). */
    private suspend fun collectArticleEvents(
        pool: RelayPool, service: ServiceWrapper, subscriptionId: String, filter: RelayFilter, author: String
    ): List<NostrEvent> = kotlinx.coroutines.coroutineScope {
        val events = ArrayList<NostrEvent>()
        val collector = launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) {
            pool.events.collect { if (it.subscriptionId == subscriptionId) synchronized(events) { events.add(it.event) } }
        }
        pendingRequestIds.add(subscriptionId)
        pool.send(buildJsonArray { add("REQ"); add(subscriptionId); add(filter.toJson()) }.toString())
        sendRequest(pool, subscriptionId, filter, author)
        service.queryWithDefaults(subscriptionId, 3500L)
        collector.cancel()
        pool.closeSubscription(subscriptionId)
        pendingRequestIds.remove(subscriptionId)
        synchronized(events) { events.distinctBy { it.id } }
    }

    private fun sendRequest(pool: RelayPool, subscriptionId: String, filter: RelayFilter, pubkey: String) {
        val message = buildJsonArray {
            add("REQ")
            add(subscriptionId)
            add(filter.toJson())
        }.toString()
        // Prefer the author's relay list, fall back to the cached relays
        val primary = relayListRepo?.relaysFor(pubkey)
        // If both the relay list and the cache are empty, the request goes to no relay at all.
        val relays = if (!primary.isNullOrEmpty()) primary else {
            val cached = cacheStore?.cachedRelays(pubkey)
            if (!cached.isNullOrEmpty()) cached.toList() else emptyList()
        }
        for (url in relays) {
            pool.send(url, message)
        }
    }

    /**
     * Closes the article's pending relay requests on [connection] (on every relay of the pool when
     * it is null) and forgets them, so no request stays open after the article is left.
     */
    suspend fun flushPersistedWrites(connection: app.relay.RelayConnection?) {
        val ids = pendingRequestIds.toList()
        pendingRequestIds.clear()
        for (id in ids) {
            val close = kotlinx.serialization.json.JsonArray(listOf(kotlinx.serialization.json.JsonPrimitive("CLOSE"), kotlinx.serialization.json.JsonPrimitive(id))).toString()
            if (connection != null) connection.send(close) else relayPool?.unsubscribe(id)
        }
    }
}
