package app.thread

import app.nostr2.NostrEvent

/**
 * Build a flattened, indented list from the children map.
 * [expandedIds] tracks which events the user has explicitly expanded past the depth cap.
 *
 * Each [Post] carries [Post.descendantCount], the total (transitive) reply count.
 * Uses countMemo so it's O(N) per thread.
 *
 * [startId], when non-null, marks [startId] and its ancestors as the focused path;
 * posts on that path are never collapsed or cut off at the depth cap.
 */
fun buildFlatList(
    rootId: String,
    rootEvent: NostrEvent?,
    childrenByParent: LinkedHashMap<String, List<NostrEvent>>,
    expandedIds: LinkedHashSet<String>,
    startId: String? = null,
): ArrayList<ReplyItem> {
    val countMemo = HashMap<String, Int>()
    val visiting = HashSet<String>()
    // Pre-compute counts for every node so each Post gets its count in O(1).
    // Safe against cycles via [visiting] + the short-circuit in countDescendants.
    for (key in childrenByParent.keys) countDescendants(countMemo, visiting, childrenByParent, key)

    // Walk up from startId through a HashMap<child, parent> to collect the focused path.
    val pathIds: Set<String>
    val collapsedIds: Set<String>
    if (startId != null) {
        val parentOf = HashMap<String, String>()
        for ((parent, kids) in childrenByParent) {
            // An event listed under several parents keeps the first parent in map order.
            for (kid in kids) if (kid.id !in parentOf) parentOf[kid.id] = parent
        }
        val ancestors = LinkedHashSet<String>()
        var walk: String? = startId
        // Stops at a node with no known parent or one already seen, so a parent cycle can't loop
        // forever; the path includes startId itself.
        while (walk != null && ancestors.add(walk)) walk = parentOf[walk]
        pathIds = ancestors
        collapsedIds = emptySet()
    } else {
        pathIds = emptySet()
        collapsedIds = pathIds
    }

    val items = ArrayList<ReplyItem>()
    // Shared across the whole walk, so an event reachable from several parents is emitted once, at
    // its first position.
    val visited = HashSet<String>()

    if (rootEvent != null) {
        visited.add(rootEvent.id)
        items.add(Post(rootEvent, 0, countMemo[rootEvent.id] ?: 0, false, false))
        appendReplies(
            rootEvent, 0, childrenByParent, countMemo, collapsedIds, expandedIds,
            collapsedIds, pathIds, visited, items, false,
        )
    } else {
        // Root event not cached — render the direct children of the root ID as top-level posts.
        for (child in childrenByParent[rootId] ?: emptyList()) {
            // A child already emitted in an earlier sibling's subtree is skipped.
            if (child.id !in visited) {
                visited.add(child.id)
                items.add(Post(child, 0, countMemo[child.id] ?: 0, false, false))
                appendReplies(
                    child, 0, childrenByParent, countMemo, collapsedIds, expandedIds,
                    collapsedIds, pathIds, visited, items, false,
                )
            }
        }
    }

    // Final pass: rewrite each Post's connectorStartsMidAir flag — a post is mid-air
    // exactly when the previous rendered post isn't at its own depth.
    // Non-post rows pass through unchanged and don't move the tracked depth.
    var lastPostDepth = -1
    return items.mapTo(ArrayList<ReplyItem>(items.size)) { item ->
        if (item is Post) {
            // Example: depths 0, 1, 1, 2 give false, true, false, true; depth 0 is never mid-air.
            val startsMidAir = item.depth > 0 && lastPostDepth != item.depth
            // Copies only when the flag changes, so unchanged Posts keep their instance.
            val corrected = if (startsMidAir == item.connectorStartsMidAir) item else item.copy(connectorStartsMidAir = startsMidAir)
            lastPostDepth = item.depth
            corrected
        } else {
            item
        }
    }
}

/**
 * Appends [event]'s replies to [items] depth-first. Replies in [collapsedIds] that aren't
 * on [pathIds] are emitted collapsed; replies with children past the depth cap that
 * aren't expanded (directly or via an expanded ancestor) get a [CollapsedReplies] row
 * instead of their subtree. Reply sets over the per-post cap end in [ShowMoreReplies]
 * unless the parent is in [showAllIds].
 */
private fun appendReplies(
    event: NostrEvent,
    depth: Int,
    childrenByParent: LinkedHashMap<String, List<NostrEvent>>,
    countMemo: HashMap<String, Int>,
    collapsedIds: Set<String>,
    expandedIds: Set<String>,
    showAllIds: Set<String>,
    pathIds: Set<String>,
    visited: HashSet<String>,
    items: ArrayList<ReplyItem>,
    insideExpanded: Boolean,
) {
    val children = childrenByParent[event.id] ?: return
    val childDepth = depth + 1
    val truncated = children.size > Int.MAX_VALUE && event.id !in showAllIds
    for (child in if (truncated) children.take(Int.MAX_VALUE) else children) {
        val id = child.id
        if (id in visited) continue
        visited.add(id)
        // Being on the focused path overrides collapse.
        val isCollapsed = id in collapsedIds && id !in pathIds
        val hasChildren = !childrenByParent[id].isNullOrEmpty()
        items.add(Post(child, childDepth, countMemo[id] ?: 0, isCollapsed, false))

        // Example: replies at depths 1, 2, 3; a depth-3 reply with children gets a
        // CollapsedReplies row instead of its subtree unless focused, expanded or under an
        // expanded ancestor.
        val atLimit = childDepth >= 3 && id !in pathIds && id !in expandedIds && !insideExpanded && hasChildren

        // When collapsed, skip all children entirely — collapse is total.
        if (!isCollapsed && (!atLimit || hasChildren)) {
            if (atLimit) {
                // depth + 2 puts the row one level below the child.
                items.add(CollapsedReplies(child, depth + 2, countMemo[id] ?: 0))
                continue
            }
            // Once an id is expanded, its whole subtree bypasses the cap.
            appendReplies(
                child, childDepth, childrenByParent, countMemo, collapsedIds, expandedIds,
                showAllIds, pathIds, visited, items, insideExpanded || id in expandedIds,
            )
        }
    }
    if (truncated) {
        items.add(ShowMoreReplies(event, childDepth, children.size - Int.MAX_VALUE))
    }
}

/** Count all descendants (transitive replies) recursively, memoised + cycle-safe. */
private fun countDescendants(
    countMemo: HashMap<String, Int>,
    visiting: HashSet<String>,
    childrenByParent: LinkedHashMap<String, List<NostrEvent>>,
    id: String,
): Int {
    countMemo[id]?.let { return it }
    // visiting holds the current recursion stack; a kid already on it is skipped, so a cycle adds
    // nothing and ends.
    visiting.add(id)
    // Example: A→B→C gives C=0, B=1, A=2.
    var total = 0
    for (kid in childrenByParent[id].orEmpty()) {
        if (kid.id !in visiting) total += 1 + countDescendants(countMemo, visiting, childrenByParent, kid.id)
    }
    visiting.remove(id)
    countMemo[id] = total
    return total
}
