package com.cynoren.app.db

import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.query.QueryBuilder
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * Keeps each account's direct messages in the store ([DmMessageEntity]). A message is kept once
 * per account and gift wrap ("owner:giftWrapId"); a message saved again with the same gift wrap
 * replaces the stored row (reactions and zaps change after the first save).
 */
class DmPersistence(store: BoxStore = WispObjectBox.store) {
    private val box: Box<DmMessageEntity> = store.boxFor(DmMessageEntity::class.java)

    /** Saves the messages in one transaction; returns how many were not stored before. */
    fun saveMessages(messages: List<DmMessageEntity>): Int {
        var added = 0
        box.store.runInTx {
            for (message in messages) {
                message.ownerPlusGiftWrap = ownerKey(message.ownerPubkey, message.giftWrapId)
                val stored = find(message.ownerPlusGiftWrap)
                if (stored == null) added++
                message.dbId = stored?.dbId ?: 0
                box.put(message)
            }
        }
        return added
    }

    fun saveMessage(message: DmMessageEntity): Boolean = saveMessages(listOf(message)) == 1

    fun hasGiftWrap(ownerPubkey: String, giftWrapId: String): Boolean = find(ownerKey(ownerPubkey, giftWrapId)) != null

    /** One conversation's messages, oldest first. */
    fun getConversation(ownerPubkey: String, conversationKey: String): List<DmMessageEntity> {
        val query = box.query(DmMessageEntity_.ownerPubkey.equal(ownerPubkey)
            .and(DmMessageEntity_.conversationKey.equal(conversationKey)))
            .order(DmMessageEntity_.createdAt)
            .build()
        try {
            return query.find()
        } finally {
            query.close()
        }
    }

    /** All of the account's messages by conversation key, each list oldest first. */
    fun getConversations(ownerPubkey: String): Map<String, List<DmMessageEntity>> {
        val query = box.query(DmMessageEntity_.ownerPubkey.equal(ownerPubkey))
            .order(DmMessageEntity_.createdAt)
            .build()
        try {
            return query.find().groupBy { it.conversationKey }
        } finally {
            query.close()
        }
    }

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
        private val json = Json { configureJson(this) }

        fun ownerKey(ownerPubkey: String, giftWrapId: String): String = "$ownerPubkey:$giftWrapId"

        /** Participants and relay urls are kept as JSON lists. */
        fun encodeList(values: List<String>): String = json.encodeToString(stringList, values)

        fun decodeList(text: String?): List<String> =
            if (text.isNullOrEmpty()) emptyList() else json.decodeFromString(stringList, text)

        fun configureJson(builder: JsonBuilder) {
            builder.ignoreUnknownKeys = true
        }
    }
}
