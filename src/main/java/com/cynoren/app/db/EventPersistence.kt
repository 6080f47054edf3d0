package com.cynoren.app.db

import android.util.Log
import app.nostr2.NostrEvent
import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.query.QueryBuilder
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Keeps received events in the store ([EventEntity], one row per event id) so feeds, threads and
 * zap receipts can be read back after a restart. [persistEvent] only queues: queued events are
 * written in one transaction when [BATCH_SIZE] are waiting or [FLUSH_DELAY_MS] after the first,
 * on this object's own thread. [flush] writes what is queued at once; [shutdown] flushes and stops.
 */
class EventPersistence(store: BoxStore = WispObjectBox.store) {
    private val box: Box<EventEntity> = store.boxFor(EventEntity::class.java)
    private val pending = ArrayList<NostrEvent>()
    private val executor = Executors.newSingleThreadScheduledExecutor { r ->
        Thread(r, "EventPersistence").apply { isDaemon = true }
    }
    private var scheduledFlush: ScheduledFuture<*>? = null
    @Volatile
    private var closed = false

    fun persistEvent(event: NostrEvent) {
        if (closed) return
        synchronized(pending) {
            if (closed) return
            pending.add(event)
            if (pending.size >= BATCH_SIZE) {
                val batch = drainPending()
                executor.execute { persistEvents(this, batch) }
            } else if (scheduledFlush == null) {
                scheduledFlush = executor.schedule({ persistEvents(this, synchronized(pending) { drainPending() }) },
                    FLUSH_DELAY_MS, TimeUnit.MILLISECONDS)
            }
        }
    }

    /** Writes the queued events now, on the calling thread. */
    fun flush() {
        val batch = synchronized(pending) { drainPending() }
        if (batch.isNotEmpty()) saveEvents(this, batch)
    }

    fun shutdown() {
        if (closed) return
        synchronized(pending) { closed = true }
        executor.shutdown()
        try {
            executor.awaitTermination(5, TimeUnit.SECONDS)
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        }
        flush()
    }

    fun getEvent(id: String): NostrEvent? {
        val query = box.query(EventEntity_.eventId.equal(id)).build()
        try {
            return query.findFirst()?.let { toEvent(it) }
        } finally {
            query.close()
        }
    }

    /** The author's events of one kind, newest first. */
    fun getEventsByAuthorAndKind(pubkey: String, kind: Int, limit: Int): List<NostrEvent> {
        val query = box.query(EventEntity_.pubkey.equal(pubkey).and(EventEntity_.kind.equal(kind)))
            .order(EventEntity_.createdAt, QueryBuilder.DESCENDING)
            .build()
        try {
            return query.find(0, limit.toLong()).mapNotNull { toEvent(it) }
        } finally {
            query.close()
        }
    }

    /** Stored zap receipts (kind 9735), newest first. */
    fun getZapReceipts(limit: Int): List<NostrEvent> {
        val query = box.query(EventEntity_.kind.equal(9735))
            .order(EventEntity_.createdAt, QueryBuilder.DESCENDING)
            .build()
        try {
            return query.find(0, limit.toLong()).mapNotNull { toEvent(it) }
        } finally {
            query.close()
        }
    }

    /** Removes the rows written longest ago so that at most [MAX_EVENTS] stay. */
    fun prune() {
        val excess = box.count() - MAX_EVENTS
        if (excess <= 0) return
        val query = box.query().order(EventEntity_.insertedAt).build()
        try {
            box.remove(*query.findIds(0, excess))
        } finally {
            query.close()
        }
    }

    private fun drainPending(): ArrayList<NostrEvent> {
        val batch = ArrayList(pending)
        pending.clear()
        scheduledFlush = null
        return batch
    }

    private fun toEvent(entity: EventEntity): NostrEvent? = try {
        NostrEvent(entity.eventId, entity.pubkey, entity.createdAt, entity.kind,
            json.decodeFromString(tagsSerializer, entity.tags), entity.content, entity.sig)
    } catch (e: Exception) {
        // A row whose tags can't be read is skipped.
        handleError(e)
        null
    }

    companion object {
        const val BATCH_SIZE = 50
        const val FLUSH_DELAY_MS = 2000L
        const val MAX_EVENTS = 20000L
        private const val TAG = "EventPersistence"
        private val tagsSerializer = ListSerializer(ListSerializer(String.serializer()))
        private val json = Json { configureJson(this) }

        fun configureJson(builder: JsonBuilder) {
            builder.ignoreUnknownKeys = true
        }

        fun handleError(e: Throwable) {
            Log.w(TAG, "Event persistence failed", e)
        }

        /** The executor's body for a batch: errors are logged, never thrown into the pool. */
        fun persistEvents(persistence: EventPersistence, batch: ArrayList<*>) {
            try {
                saveEvents(persistence, batch)
            } catch (e: Exception) {
                handleError(e)
            }
        }

        /** Writes the events not yet stored (by event id) in one transaction. */
        fun saveEvents(persistence: EventPersistence, events: List<*>) {
            val byId = LinkedHashMap<String, NostrEvent>()
            for (event in events) {
                if (event is NostrEvent) byId[event.id] = event
            }
            if (byId.isEmpty()) return
            val box = persistence.box
            box.store.runInTx {
                val query = box.query(EventEntity_.eventId.oneOf(byId.keys.toTypedArray())).build()
                val stored = try {
                    query.find().mapTo(HashSet()) { it.eventId }
                } finally {
                    query.close()
                }
                val now = System.currentTimeMillis()
                val fresh = byId.values.filter { it.id !in stored }.map { event ->
                    EventEntity(0, event.id, event.pubkey, event.created_at, event.kind, event.content,
                        json.encodeToString(tagsSerializer, event.tags), event.sig, now)
                }
                if (fresh.isNotEmpty()) box.put(fresh)
            }
        }
    }
}
