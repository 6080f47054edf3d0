/*
 * Routes a two-argument call to a FeedViewModel4 operation chosen by caseId, and several ids share
 * one action. Most cases act for their side effect and return Unit. Case 4 returns a Triple
 * describing a group message, cases 7 and 14 return a Boolean, and case 11 returns room metadata
 * or null. The fallback branch republishes a stored list with a new name, but only when a signer
 * exists and a note matches the d tag.
 */
package app.nav

import app.feed.FeedViewModel4
import app.feed.PublishJob
import app.feed.RelayRequestHolder
import app.feed.StateSupplier
import app.feed.addToRelaySet
import app.nostr.EventTags2
import app.nostr2.NostrEvent
import app.nostr2.ReactionKeys
import app.feed.BookmarkSetStore as ReactionStore
import functions.ComposeFunction2
import kotlinx.coroutines.launch

class RepositoryCallback(val repository: FeedViewModel4, val caseId: Int) : ComposeFunction2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            // The arguments are swapped here: p2 is the reaction string and p1 is the event.
            0, 2, 8, 9 -> repository.reactToEvent(p2 as String, p1 as NostrEvent)
            1, 3, 15 -> repository.votePoll(p1 as String, p2 as List<*>)
            4 -> {
                val groupId = p1 as String
                val messageId = p2 as String
                // The room map is scanned for the first room whose id matches the group id.
                val chat = repository.groupRoomStore.rooms.values.firstOrNull { it.id == groupId }
                // For an unknown group the result is Triple(null, null, emptyMap()). If the group
                // is known but the message is missing, the content is null and the extras are
                // empty.
                val eventNote = if (chat != null) chat.messages.firstOrNull { it.id == messageId } else null
                // The group's name falls back to its id only when the group is known
                return Triple(
                    eventNote?.content,
                    if (chat != null) chat.metadata?.name ?: groupId else null,
                    eventNote?.extras ?: emptyMap()
                )
            }
            5, 12 -> repository.addToFollowSet(p1 as String, p2 as String)
            6, 13 -> repository.removeFromFollowSet(p1 as String, p2 as String)
            7, 14 -> {
                val key = ReactionKeys.key(p1 as String, p2 as String)
                // A null state or a null item list makes the check return false.
                val reactions = repository.customEmojiStore.state.value?.items as List<*>?
                return reactions?.contains(key) ?: false
            }
            // The Int comes from p2 and the String from p1.
            10 -> repository.sendZapRequest(p2 as Int, p1 as String)
            11 -> {
                // This returns null when no room matches or the room has no metadata.
                val room = repository.groupRoomStore.findRoom(p1 as String, p2 as String)
                return room?.metadata
            }
            16 -> repository.addToRelaySet(p1 as String, p2 as String)
            17 -> repository.addToTagList(p1 as String, p2 as String)
            else -> {
                val dTag = p1 as String
                val name = p2 as String
                val listController = repository.listController
                // Without a signer nothing is published and Unit is returned.
                val signer = (listController.stateSupplier as StateSupplier).owner.signer
                if (signer != null) {
                    val note = (listController.reactionStore as ReactionStore).find(dTag)
                    if (note != null) {
                        // The name is trimmed, so " Reading " becomes "Reading", and the note's
                        // existing entries are kept.
                        val publisher = EventTags2.buildTags(dTag, name.trim(), note.entries)
                        (listController.requestHolder as RelayRequestHolder).launch(block = PublishJob(signer, publisher, listController, null, 11))
                    }
                }
            }
        }
        // Every side-effect case ends here, so the caller receives Unit.
        return Unit
    }
}
