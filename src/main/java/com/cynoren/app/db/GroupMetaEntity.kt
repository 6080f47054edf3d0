package com.cynoren.app.db

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index
import io.objectbox.annotation.IndexType
import io.objectbox.annotation.Unique

/** The metadata of a relay group room joined by [ownerPubkey]; admins and members as JSON lists. */
@Entity
data class GroupMetaEntity(
    @Id var dbId: Long = 0,
    @Unique @Index(type = IndexType.HASH) var roomKey: String = "",
    @Index(type = IndexType.HASH) var ownerPubkey: String = "",
    var relayUrl: String = "",
    var groupId: String = "",
    var name: String? = null,
    var picture: String? = null,
    var about: String? = null,
    var isPrivate: Boolean = false,
    var isClosed: Boolean = false,
    var isRestricted: Boolean = false,
    var isHidden: Boolean = false,
    var adminsJson: String = "[]",
    var membersJson: String = "[]",
    var lastMessageAt: Long = 0
)
