/*
 * Dispatches one notification-card action: invoke reads the action code and calls the matching
 * host callback with the event, its pubkey or its id. Most codes come in pairs that share a
 * branch. Code 13 first works out which event id to pass on.
 */
package app.wallet.ui

import app.nostr.EventTags
import app.nostr2.NostrEvent

/** 通知卡片回调：按 action 把事件（或其 id / pubkey）交给 host 上对应的回调 */
class CallbackRunner(
    @JvmField val host: NotifPostCardParams,
    @JvmField val item: NostrEvent,
    @JvmField val action: Int,
) : () -> Unit {

    /**
     * Sets action to 13, so this constructor always builds the thread-mute callback.
     */
    constructor(item: NostrEvent, host: NotifPostCardParams) : this(host, item, 13)

    override fun invoke() {
        when (action) {
            0, 9 -> host.onReply(item)
            1, 10 -> host.onProfileClick(item.pubkey)
            2, 11 -> host.onMuteUser(item.pubkey)
            3, 12 -> host.onCopyNoteId(item.id)
            4, 15 -> host.onRepost(item)
            5, 16 -> host.onFollowUser(item.pubkey)
            6, 17 -> host.onBookmark(item.id)
            7, 18 -> host.onZap(item)
            13 -> {
                // 按事件类型解析目标事件 id，找不到时用事件自身 id
                var target = item.id
                when (item.kind) {
                    1 -> {
                        val root = EventTags.getRootId(item)
                        if (root != null) target = root else {
                            val replyId = EventTags.getReplyId(item)
                            if (replyId != null) target = replyId
                        }
                    }

                    // Uses the first e tag that has at least two entries. A stored referenced
                    // event's root id is preferred, and a missing repository, event or root falls
                    // back to the tag's id.
                    9735 -> {
                        val refId = item.tags.firstOrNull { it.size >= 2 && it[0] == "e" }?.get(1)
                        if (refId != null) {
                            val ref = host.eventRepository?.getEvent(refId)
                            target = (if (ref != null) EventTags.getRootId(ref) else null) ?: refId
                        }
                    }

                    // Same lookup, but from the last e tag: with tags e,a then e,b, refId is b,
                    // and if b is not stored the target is b.
                    6, 7 -> {
                        val refId = item.tags.lastOrNull { it.size >= 2 && it[0] == "e" }?.get(1)
                        if (refId != null) {
                            val ref = host.eventRepository?.getEvent(refId)
                            target = (if (ref != null) EventTags.getRootId(ref) else null) ?: refId
                        }
                    }

                    else -> {
                        val root = EventTags.getRootId(item)
                        if (root != null) target = root
                    }
                }
                host.onMuteThread(target)
            }

            // Code 14 passes the id and content, and nothing is called when noteActionHandler is
            // null. Any unlisted code, such as 8 or 19, reaches onReact.
            14 -> host.noteActionHandler?.handle(item.id, item.content)
            else -> host.onReact(item)
        }
    }
}
