package com.cynoren.app.db

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index
import io.objectbox.annotation.IndexType
import io.objectbox.annotation.Unique

/**
 * A stored Nostr event, one row per event id. [tags] holds the tag arrays as JSON text;
 * [insertedAt] is the local time (ms) the row was written, which pruning orders by.
 */
@Entity
data class EventEntity(
    @Id var dbId: Long = 0,
    @Unique @Index(type = IndexType.HASH) var eventId: String = "",
    @Index(type = IndexType.HASH) var pubkey: String = "",
    var createdAt: Long = 0,
    @Index var kind: Int = 0,
    var content: String = "",
    var tags: String = "[]",
    var sig: String = "",
    var insertedAt: Long = 0
)
