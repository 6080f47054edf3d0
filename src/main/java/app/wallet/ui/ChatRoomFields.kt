package app.wallet.ui

import app.nostr2.DmConversation
import app.repo.GroupRoom

/** The names the chat list (ChatMessageViews) reads a room and a conversation under. */

/** A room's id is its group id. */
val GroupRoom.id: String get() = groupId

/** A room's name from its metadata, or empty when the group has none yet. */
val GroupRoom.name: String get() = metadata?.name ?: ""

/** The time of the room's newest message, in seconds (0 when it has none). */
val GroupRoom.lastActivity: Long get() = lastMessageAt

/** The conversation's first participant (DmConversation.getPrimaryParticipant). */
val DmConversation.primaryParticipant: String get() = getPrimaryParticipant()

/** The time of the conversation's newest message, in seconds. */
val DmConversation.latestTimestamp: Long get() = lastMessageAt
