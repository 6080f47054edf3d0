/*
 * Collects values from two kinds of flows into a GroupDiscoverViewModel, and the constructor id
 * chooses which kind this instance handles. With id 0 each value is a relay URL string, and each
 * tracked group on that relay is opened again through the view model. With any other id each value
 * is a RelayEvent. Subscriptions prefixed "zap-rcpt-grp-" go to the view model's events handler.
 * "grp-" subscriptions update the group cache with messages, reactions and metadata, and may
 * record a reply notification in the shared sync state. That notification work runs inside the
 * sync state's lock, so the dedupe check and the updates that follow happen as one step.
 */
package app.feed

import android.util.Log
import app.nostr2.AdminEntry
import app.nostr2.DefaultMembers
import app.nostr2.Info
import app.nostr2.MessageKind
import app.nostr2.ReactionKeys
import app.nostr2.ReplyEntry
import app.relay.RelayEvent
import app.repo.Author
import kotlinx.coroutines.flow.FlowCollector

/**
 * The id is fixed at construction, so one instance only ever takes one branch of emit; a value of
 * the wrong type for that branch makes the cast in emit throw.
 */
class GroupEventHandler(
    @JvmField val viewModel: GroupDiscoverViewModel,
    @JvmField val id: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (id) {
            0 -> {
                val s = value as String
                // If the view model has no group cache yet, the completed auth is ignored and
                // nothing is reopened.
                val gr = viewModel.groups
                if (gr != null) {
                    // Re-open the subscriptions of every group hosted on the relay that finished auth.
                    val affected =
                        gr.allGroups().filter { g ->
                            g.first ==
                                s
                        }
                    // The log line and the reopening only happen when at least one tracked group
                    // matches, so relays with no groups produce no output.
                    if (affected.isNotEmpty()) {
                        Log.d(
                            "GroupListVM",
                            "[authCompleted] re-firing subs for ${affected.size} groups on $s"
                        )
                        // Each matching pair goes back to openGroup as its first element, the
                        // relay string, and its second element, in the order allGroups returned
                        // them.
                        affected.forEach { g ->
                            viewModel.openGroup(g.first, g.second)
                        }
                    }
                }
                return Unit
            }

            else -> {
                val relayEvent = value as RelayEvent
                val subId = relayEvent.subscriptionId
                // Subscription ids with neither prefix fail both checks, and their events are
                // dropped.
                if (subId.startsWith("zap-rcpt-grp-", false)) {
                    // Group zap receipts are forwarded to the events handler.
                    val eventsHandler = viewModel.events
                    // With no events handler the receipt is dropped.
                    if (eventsHandler != null) {
                        eventsHandler.addEvent(relayEvent.event)
                    }
                } else if (subId.startsWith("grp-", false)) {
                    val event = relayEvent.event
                    val relayUrl = relayEvent.relayUrl
                    val cache = viewModel.groups
                    // Without a group cache every grp- event is ignored, including reactions and
                    // metadata.
                    if (cache != null) {
                        val eventKind = event.kind
                        // Kind 7 is handled as a reaction in the final else. Kind 9 is a chat
                        // message, 9735 is forwarded to the events handler, and 39000 to 39002
                        // refresh metadata, admins and members. All other kinds are ignored.
                        if (eventKind != 7) {
                            if (eventKind == 9) {
                                // The group id comes from the first h tag that has a value; a kind
                                // 9 event without one is dropped.
                                val hTag =
                                    event.tags
                                        .firstOrNull { list ->
                                            list.size >= 2 &&
                                                list[0] ==
                                                "h"
                                        }
                                        ?.get(1)
                                if (hTag != null) {
                                    val group = cache.find(relayUrl, hTag)
                                    // Messages for groups not already in the cache are dropped, so
                                    // this path never creates a group.
                                    if (group != null) {
                                        val qTag =
                                            event.tags
                                                .firstOrNull { list -> list.size >= 2 && list[0] == "q" }
                                        // replyTo prefers the first q tag, then the first e tag
                                        // marked reply at index 3, then the last e tag. Tags
                                        // [e,A,,root] and [e,B,,reply] give B, and plain [e,A] and
                                        // [e,B] also give B. With no q or e tag, replyTo is null
                                        // and no notification follows.
                                        val replyTo =
                                            qTag?.get(1)
                                                ?: event.tags
                                                    .firstOrNull { list -> list.size >= 4 && list[0] == "e" && list[3] == "reply" }
                                                    ?.get(1)
                                                ?: event.tags.lastOrNull { list -> list.size >= 2 && list[0] == "e" }
                                                    ?.get(1)
                                        val msg =
                                            Author(
                                                event.id,
                                                sender = event.pubkey,
                                                content = event.content,
                                                timestamp = event.created_at,
                                                replyTo = replyTo,
                                                reactionStrings = ReactionKeys.fromEvent(event)
                                            )
                                        // The message is stored before the notification checks, so
                                        // blocked or filtered authors still appear in the group;
                                        // the checks only decide whether a notification is
                                        // recorded.
                                        cache.addMessage(relayUrl, hTag, msg)

                                        // A group message from someone else that p-tags the current user
                                        // becomes a reply notification.
                                        val myPk = viewModel.userPubkey
                                        val sync = viewModel.syncState
                                        // A notification needs a known user, a sync state, an
                                        // author other than the user, a non-null replyTo and a p
                                        // tag whose value equals the user's pubkey.
                                        if (myPk != null &&
                                            sync != null &&
                                            event.pubkey != myPk &&
                                            replyTo != null &&
                                            event.tags.any { tag -> tag.size >= 2 && tag[0] == "p" && tag[1] == myPk } &&
                                            event.pubkey != myPk
                                        ) {
                                            // Skip blocked or filtered authors.
                                            if (!(
                                                    sync.blocklist.isBlocked(event.pubkey) ||
                                                        sync.isFiltered(event)
                                                )
                                            ) {
                                                // Everything below reads and writes shared sync
                                                // fields, so it stays inside a single synchronized
                                                // block on sync.lock.
                                                synchronized(sync.lock) {
                                                    // seenCache dedupes by event id, so an event
                                                    // delivered again, for example by a second relay,
                                                    // skips all notification work, including the refresh
                                                    // signal.
                                                    if (sync.seenCache.get(event.id) == null) {
                                                        sync.seenCache.put(event.id, true)
                                                        // latestNotifTs only moves forward: an event at 100
                                                        // that arrives after one at 120 leaves it at 120 and
                                                        // writes nothing to prefs.
                                                        if (event.created_at > sync.latestNotifTs) {
                                                            sync.latestNotifTs = event.created_at
                                                            sync.prefs
                                                                .edit()
                                                                .putLong("latest_notif_ts", event.created_at)
                                                                .apply()
                                                        }
                                                        val key = "reply:${event.id}"
                                                        // The replies map is keyed by "reply:" plus the
                                                        // event id, so the same reply replaces its entry
                                                        // instead of adding another.
                                                        sync.replies[key] =
                                                            ReplyEntry(
                                                                id = key,
                                                                from = event.pubkey,
                                                                message = event.id,
                                                                replyTo = replyTo,
                                                                reactions = emptyList(),
                                                                timestamp = event.created_at
                                                            )
                                                        // Add the notification row once per reply.
                                                        if (sync.seenReplyIds.add(key)) {
                                                            sync.notifications.add(
                                                                Info(
                                                                    id = key,
                                                                    kind = MessageKind.REPLY,
                                                                    from = event.pubkey,
                                                                    message = replyTo,
                                                                    timestamp = event.created_at,
                                                                    contentId = event.id,
                                                                    groupId = hTag
                                                                )
                                                            )
                                                        }

                                                        // Advance the read marker and signal a refresh under the lock.
                                                        if (event.created_at > sync.lastReadTs) {
                                                            // When a read timestamp has been set, it advances
                                                            // and is persisted; otherwise compareAndSet only
                                                            // turns lastReadFlow from null to true and leaves
                                                            // any existing value alone.
                                                            if (sync.readTimestampSet) {
                                                                sync.lastReadTs = event.created_at
                                                                sync.prefs
                                                                    .edit()
                                                                    .putLong("last_read_timestamp", event.created_at)
                                                                    .apply()
                                                            } else {
                                                                sync.lastReadFlow.compareAndSet(null, true)
                                                            }
                                                            // newItemSignal fires only when sinceSet is true,
                                                            // the event is not older than sinceTs and the
                                                            // read-marker check above has passed.
                                                            if (event.created_at >= sync.sinceTs && sync.sinceSet) {
                                                                sync.newItemSignal.fire(Unit)
                                                            }
                                                        }
                                                        // refreshSignal fires for every first-seen notifying
                                                        // event, even when no timestamp advanced.
                                                        sync.refreshSignal.fire(Unit)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else if (eventKind != 9735) {
                                when (eventKind) {
                                    39_000 -> {
                                        Log.d("GroupListVM", "[raw 39000 metadata] relay=$relayUrl ${event.toJson()}")
                                        // parseMetadata may return null, and metadata is applied
                                        // only to a group the cache already holds.
                                        val info = DefaultMembers.parseMetadata(event)
                                        if (info != null && cache.find(relayUrl, info.groupId) != null) {
                                            cache.updateMetadata(relayUrl, info.groupId, info)
                                        }
                                    }

                                    39_001 -> {
                                        Log.d("GroupListVM", "[raw 39001 admins] relay=$relayUrl ${event.toJson()}")
                                        // Admin list: the d-tag holds the group id, each p-tag a pubkey and an
                                        // optional role.
                                        val groupId =
                                            event.tags
                                                .firstOrNull { t -> t.size >= 2 && t[0] == "d" }?.get(1)
                                        // Admin updates also only touch groups the cache already
                                        // holds, matched through the first d tag.
                                        if (groupId != null && cache.find(relayUrl, groupId) != null) {
                                            val admins =
                                                if (event.kind != 39_001) {
                                                    emptyList()
                                                } else {
                                                    event.tags
                                                        .filter { t -> t.size >= 2 && t[0] == "p" }
                                                        .map { t -> AdminEntry(t[1], t.getOrNull(2)) }
                                                }
                                            // Only pubkeys reach the cache; the optional role at
                                            // index 2 is read into AdminEntry but not passed on.
                                            cache.updateAdmins(relayUrl, groupId, admins.map { it.pubkey })
                                        }
                                    }

                                    39_002 -> {
                                        Log.d("GroupListVM", "[raw 39002 members] relay=$relayUrl ${event.toJson()}")
                                        val groupId =
                                            event.tags
                                                .firstOrNull { t -> t.size >= 2 && t[0] == "d" }?.get(1)
                                        // Member lists follow the same rule: no d tag, or a group
                                        // the cache does not hold, means no update.
                                        if (groupId != null && cache.find(relayUrl, groupId) != null) {
                                            cache.updateMembers(relayUrl, groupId, DefaultMembers.parseMembers(event))
                                        }
                                    }
                                }
                            } else {
                                // Kind 9735 events on a grp- subscription reach the same events
                                // handler as the zap-rcpt-grp- ones.
                                val eventsHandler2 = viewModel.events
                                if (eventsHandler2 != null) {
                                    eventsHandler2.addEvent(event)
                                }
                            }
                        } else {
                            // The reacted-to event id comes from the first e tag; without one,
                            // emit returns at once and the reaction is ignored.
                            val tag =
                                event.tags
                                    .firstOrNull { t -> t.size >= 2 && t[0] == "e" }?.get(1)
                                    ?: return
                            val groupId =
                                event.tags
                                    .firstOrNull { t -> t.size >= 2 && t[0] == "h" }?.get(1)
                            // A reaction without an h tag is dropped.
                            if (groupId != null) {
                                val existing = cache.find(relayUrl, groupId)
                                if (existing == null) {
                                    // Reactions for a group that is not tracked are dropped.
                                    return
                                }
                                var content = event.content
                                // Empty reaction content is stored as "+".
                                if (content.length == 0) {
                                    content = "+"
                                }
                                // Custom-emoji reaction: `:shortcode:` content with a matching
                                // ["emoji", code, url] tag carries the image URL.
                                val emojiUrl =
                                    if (content.startsWith(":", false) && content.endsWith(":", false)) {
                                        // Content :fire: gives codeName fire, and a tag [emoji,
                                        // fire, url] supplies the url. With no matching tag, or
                                        // with content such as "+" or a plain emoji, emojiUrl is
                                        // null.
                                        val codeName = content.removeSurrounding(":")
                                        event.tags
                                            .firstOrNull { t ->
                                                t.size >= 3 &&
                                                    t[0] == "emoji" &&
                                                    t[1] == codeName
                                            }?.getOrNull(2)
                                    } else {
                                        null
                                    }
                                // The reaction is stored under relay, group id and target event
                                // id, together with the reacting pubkey, its content and any emoji
                                // URL.
                                cache.addReaction(relayUrl, groupId, tag, event.pubkey, content, emojiUrl)
                            }
                        }
                    }
                }
                return Unit
            }
        }
    }
}
