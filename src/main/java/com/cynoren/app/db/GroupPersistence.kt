package com.cynoren.app.db

import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.query.QueryBuilder
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * Keeps relay group rooms in the store: their messages ([GroupMessageEntity], once per event id)
 * and the rooms an account joined with their metadata ([GroupMetaEntity], once per room key).
 */
class GroupPersistence(store: BoxStore = WispObjectBox.store) {
    private val messages: Box<GroupMessageEntity> = store.boxFor(GroupMessageEntity::class.java)
    private val metas: Box<GroupMetaEntity> = store.boxFor(GroupMetaEntity::class.java)

    /** Saves the messages not stored yet; returns how many were added. */
    fun saveMessages(list: List<GroupMessageEntity>): Int {
        var added = 0
        messages.store.runInTx {
            for (message in list) {
                val query = messages.query(GroupMessageEntity_.eventId.equal(message.eventId)).build()
                val stored = try { query.findFirst() } finally { query.close() }
                if (stored == null) {
                    message.dbId = 0
                    messages.put(message)
                    added++
                }
            }
        }
        return added
    }

    /** The newest [limit] messages of a room, oldest first. */
    fun getMessages(roomKey: String, limit: Int): List<GroupMessageEntity> {
        val query = messages.query(GroupMessageEntity_.roomKey.equal(roomKey))
            .order(GroupMessageEntity_.createdAt, QueryBuilder.DESCENDING)
            .build()
        try {
            return query.find(0, limit.toLong()).reversed()
        } finally {
            query.close()
        }
    }

    /** Saves a room's metadata, replacing what was stored for the same room key. */
    fun saveRoom(meta: GroupMetaEntity) {
        metas.store.runInTx {
            val query = metas.query(GroupMetaEntity_.roomKey.equal(meta.roomKey)).build()
            val stored = try { query.findFirst() } finally { query.close() }
            meta.dbId = stored?.dbId ?: 0
            metas.put(meta)
        }
    }

    fun getRooms(ownerPubkey: String): List<GroupMetaEntity> {
        val query = metas.query(GroupMetaEntity_.ownerPubkey.equal(ownerPubkey))
            .order(GroupMetaEntity_.lastMessageAt, QueryBuilder.DESCENDING)
            .build()
        try {
            return query.find()
        } finally {
            query.close()
        }
    }

    /** Forgets a room the account left, with its messages. */
    fun deleteRoom(roomKey: String) {
        metas.store.runInTx {
            val metaQuery = metas.query(GroupMetaEntity_.roomKey.equal(roomKey)).build()
            try { metaQuery.remove() } finally { metaQuery.close() }
            val messageQuery = messages.query(GroupMessageEntity_.roomKey.equal(roomKey)).build()
            try { messageQuery.remove() } finally { messageQuery.close() }
        }
    }

    companion object {
        private val stringList = ListSerializer(String.serializer())
        private val json = Json { configureJson(this) }

        /** Admins and members are kept as JSON lists of pubkeys. */
        fun encodeList(values: List<String>): String = json.encodeToString(stringList, values)

        fun decodeList(text: String?): List<String> =
            if (text.isNullOrEmpty()) emptyList() else json.decodeFromString(stringList, text)

        fun configureJson(builder: JsonBuilder) {
            builder.ignoreUnknownKeys = true
        }
    }
}
