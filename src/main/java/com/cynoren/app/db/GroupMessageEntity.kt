package com.cynoren.app.db

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index
import io.objectbox.annotation.IndexType
import io.objectbox.annotation.Unique

/** A message of a relay group (NIP-29) room, found by the room's [roomKey]. */
@Entity
data class GroupMessageEntity(
    @Id var dbId: Long = 0,
    @Unique @Index(type = IndexType.HASH) var eventId: String = "",
    @Index(type = IndexType.HASH) var roomKey: String = "",
    var senderPubkey: String = "",
    var content: String = "",
    @Index var createdAt: Long = 0,
    var replyToId: String? = null
)
