package app.thread

import app.nostr2.NostrEvent

/**
 * [buildFlatList] for callers that keep their children map and expanded ids in plain mutable
 * collections (order is kept: both are insertion-ordered).
 */
fun listFlatten(
    rootId: String,
    rootEvent: NostrEvent?,
    childrenByParent: Map<String, List<NostrEvent>>,
    expandedIds: Set<String>,
    startId: String?,
): ArrayList<ReplyItem> =
    buildFlatList(rootId, rootEvent, LinkedHashMap(childrenByParent), LinkedHashSet(expandedIds), startId)
