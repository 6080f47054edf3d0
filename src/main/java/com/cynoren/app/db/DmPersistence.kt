/*
 * Turns DmMessage values into DmMessageEntity rows and back, storing lists and maps as JSON text
 * through the companion's one Json instance. Every write goes through saveMessages, which looks up
 * each row by its owner-plus-gift-wrap key inside one transaction to choose between inserting and
 * overwriting. Reads, deletes and lookups each build an ObjectBox query and close it in a finally
 * block, even when the query throws. toEntity falls back to the message id when there is no gift
 * wrap, and toMessage undoes that fallback on the way back.
 */
package com.cynoren.app.db

import app.nostr2.DmMessage
import io.objectbox.Box
import io.objectbox.BoxStore
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * Keeps each account's direct messages in the store ([DmMessageEntity]), by conversation. A
 * message is kept once per account and gift wrap ("owner:giftWrapId", or the message id when it
 * has no gift wrap); saving it again replaces the stored row, so later reactions are kept.
 */
class DmPersistence(store: BoxStore = WispObjectBox.store) {
    /**
     * All reads and writes go through this one box, and its store also supplies the transaction
     * that saveMessages runs in.
     */
    private val box: Box<DmMessageEntity> = store.boxFor(DmMessageEntity::class.java)

    /** Saves the messages of one conversation in one transaction; returns how many are new. */
    fun saveMessages(ownerPubkey: String, conversationKey: String, messages: List<DmMessage>): Int {
        // Counts only messages whose key had no stored row, so overwrites are not counted.
        var added = 0
        box.store.runInTx {
            for (message in messages) {
                val entity = toEntity(ownerPubkey, conversationKey, message)
                // The key comes from toEntity, so a message without a gift wrap is looked up as
                // "owner:messageId".
                val stored = find(entity.ownerPlusGiftWrap)
                if (stored == null) {
                    added++
                } else {
                    // Reusing the stored row id makes put overwrite that row instead of inserting
                    // a second row under the same key.
                    entity.dbId = stored.dbId
                    // Fields a DmMessage doesn't carry stay as they were stored.
                    entity.zapsJson = stored.zapsJson
                    entity.encryptedFileMetadataJson = stored.encryptedFileMetadataJson
                    entity.debugGiftWrapJson = stored.debugGiftWrapJson
                    entity.debugRumorJson = stored.debugRumorJson
                }
                // When dbId is still 0 (a new message), put inserts the row and assigns it a new
                // id.
                box.put(entity)
            }
        }
        return added
    }

    /**
     * Returns true only when the message was new. Saving an existing message still overwrites its
     * row but returns false.
     */
    fun saveMessage(ownerPubkey: String, conversationKey: String, message: DmMessage): Boolean =
        saveMessages(ownerPubkey, conversationKey, listOf(message)) == 1

    /**
     * Builds the key the same way toEntity does, so passing a message id finds a message that was
     * saved without a gift wrap.
     */
    fun hasGiftWrap(ownerPubkey: String, giftWrapId: String): Boolean = find(ownerKey(ownerPubkey, giftWrapId)) != null

    /** One conversation's messages, oldest first. */
    fun getConversation(ownerPubkey: String, conversationKey: String): List<DmMessage> {
        // Both the owner and the conversation key must match, and rows come back in ascending
        // createdAt order.
        val query = box.query(DmMessageEntity_.ownerPubkey.equal(ownerPubkey)
            .and(DmMessageEntity_.conversationKey.equal(conversationKey)))
            .order(DmMessageEntity_.createdAt)
            .build()
        try {
            return query.find().map { toMessage(it) }
        } finally {
            query.close()
        }
    }

    /** All of the account's conversations by conversation key, each oldest first. */
    fun loadConversations(ownerPubkey: String): Map<String, List<DmMessage>> {
        val query = box.query(DmMessageEntity_.ownerPubkey.equal(ownerPubkey))
            .order(DmMessageEntity_.createdAt)
            .build()
        try {
            // groupBy keeps the query's order inside each list, so each conversation stays oldest
            // first.
            return query.find().groupBy({ it.conversationKey }, { toMessage(it) })
        } finally {
            query.close()
        }
    }

    /**
     * Returns the number of rows removed, which is 0 when the conversation has none.
     */
    fun deleteConversation(ownerPubkey: String, conversationKey: String): Long {
        val query = box.query(DmMessageEntity_.ownerPubkey.equal(ownerPubkey)
            .and(DmMessageEntity_.conversationKey.equal(conversationKey))).build()
        try {
            return query.remove()
        } finally {
            query.close()
        }
    }

    /** Removes every message of the account (when the account is removed). */
    fun clear(ownerPubkey: String): Long {
        val query = box.query(DmMessageEntity_.ownerPubkey.equal(ownerPubkey)).build()
        try {
            return query.remove()
        } finally {
            query.close()
        }
    }

    /**
     * Returns null when no row has this key, which saveMessages treats as a new message.
     */
    private fun find(ownerPlusGiftWrap: String): DmMessageEntity? {
        val query = box.query(DmMessageEntity_.ownerPlusGiftWrap.equal(ownerPlusGiftWrap)).build()
        try {
            return query.findFirst()
        } finally {
            query.close()
        }
    }

    companion object {
        private val stringList = ListSerializer(String.serializer())
        private val stringMap = MapSerializer(String.serializer(), String.serializer())
        private val reactionMap = MapSerializer(String.serializer(), stringList)
        private val json = Json { configureJson(this) }

        /**
         * For example, owner "abc" and gift wrap "w1" give the key "abc:w1".
         */
        fun ownerKey(ownerPubkey: String, giftWrapId: String): String = "$ownerPubkey:$giftWrapId"

        fun configureJson(builder: JsonBuilder) {
            builder.ignoreUnknownKeys = true
        }

        fun toEntity(ownerPubkey: String, conversationKey: String, message: DmMessage): DmMessageEntity {
            // A message with no giftWrapId is stored under its own id, so message "m1" from owner
            // "abc" gets the key "abc:m1".
            val wrap = message.giftWrapId ?: message.id
            return DmMessageEntity(
                ownerPubkey = ownerPubkey,
                msgId = message.id,
                giftWrapId = wrap,
                ownerPlusGiftWrap = ownerKey(ownerPubkey, wrap),
                conversationKey = conversationKey,
                senderPubkey = message.pubkey,
                content = message.content,
                createdAt = message.createdAt,
                rumorId = message.rumorId,
                replyToId = message.replyToId,
                participantsJson = json.encodeToString(stringList, message.participants),
                relayUrlsJson = json.encodeToString(stringList, message.relayUrls.toList()),
                reactionsJson = if (message.reactions.isEmpty()) null else json.encodeToString(reactionMap, message.reactions),
                emojiMapJson = if (message.emojiMap.isEmpty()) null else json.encodeToString(stringMap, message.emojiMap)
            )
        }

        /**
         * The participant and relay JSON must be present and valid, or decoding throws. The
         * reaction and emoji columns are null when empty and come back as empty maps.
         */
        fun toMessage(entity: DmMessageEntity): DmMessage = DmMessage(
            id = entity.msgId,
            pubkey = entity.senderPubkey,
            content = entity.content,
            createdAt = entity.createdAt,
            // A message saved without a gift wrap is kept under its own id.
            giftWrapId = entity.giftWrapId.takeIf { it != entity.msgId },
            relayUrls = json.decodeFromString(stringList, entity.relayUrlsJson).toSet(),
            rumorId = entity.rumorId,
            replyToId = entity.replyToId,
            participants = json.decodeFromString(stringList, entity.participantsJson),
            emojiMap = entity.emojiMapJson?.let { json.decodeFromString(stringMap, it) } ?: emptyMap(),
            reactions = entity.reactionsJson?.let { json.decodeFromString(reactionMap, it) } ?: emptyMap()
        )
    }
}
