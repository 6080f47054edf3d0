package com.cynoren.app.db

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index
import io.objectbox.annotation.IndexType
import io.objectbox.annotation.Unique

/**
 * One direct message (an unwrapped NIP-17 rumor or a NIP-04 message) kept for the account
 * [ownerPubkey]. [ownerPlusGiftWrap] ("owner:giftWrapId") keeps a message once per account;
 * [conversationKey] groups the messages of one conversation. The *Json fields hold lists and maps
 * as JSON text; the debug fields keep the raw gift wrap and rumor when diagnostics are on.
 */
@Entity
data class DmMessageEntity(
    @Id var dbId: Long = 0,
    @Index(type = IndexType.HASH) var ownerPubkey: String = "",
    var msgId: String = "",
    var giftWrapId: String = "",
    @Unique @Index(type = IndexType.HASH) var ownerPlusGiftWrap: String = "",
    @Index(type = IndexType.HASH) var conversationKey: String = "",
    var senderPubkey: String = "",
    var content: String = "",
    var createdAt: Long = 0,
    var rumorId: String? = null,
    var replyToId: String? = null,
    var participantsJson: String = "[]",
    var relayUrlsJson: String = "[]",
    var reactionsJson: String? = null,
    var zapsJson: String? = null,
    var emojiMapJson: String? = null,
    var encryptedFileMetadataJson: String? = null,
    var debugGiftWrapJson: String? = null,
    var debugRumorJson: String? = null
)
