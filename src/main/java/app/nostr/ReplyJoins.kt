package app.nostr

import app.nostr2.NostrEvent

/*
 * Reply-tag helpers as the view models call them: on the event.
 */

/** The id of the event this one replies to, or null for a top post. */
fun NostrEvent.getReplyId(): String? = getReplyId(this)

/**
 * Whether this kind 1 event belongs to a kind 1111 thread (see [ReplyEvents.hasKind1111Tag]);
 * [resolveParent] gives a parent id's loaded event, or null when it is not loaded.
 */
fun NostrEvent.hasKind1111Tag(resolveParent: (String) -> NostrEvent?): Boolean =
    ReplyEvents.hasKind1111Tag(this) { resolveParent(it)?.kind }
