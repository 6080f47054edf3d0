/*
 * Writes an EventEntity into ObjectBox by handing five strings plus createdAt, insertedAt and kind
 * to the native cursor in two collect calls, then stores the returned id on the entity. The
 * Factory creates one cursor per transaction with EventEntity_ as its metadata.
 */
package com.cynoren.app.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class EventEntityCursor extends Cursor<EventEntity> {
    private static final EventEntity_.EventEntityIdGetter ID_GETTER = EventEntity_.__ID_GETTER;
    private static final int __ID_eventId = EventEntity_.eventId.id;
    private static final int __ID_pubkey = EventEntity_.pubkey.id;
    private static final int __ID_content = EventEntity_.content.id;
    private static final int __ID_tags = EventEntity_.tags.id;
    private static final int __ID_sig = EventEntity_.sig.id;
    private static final int __ID_createdAt = EventEntity_.createdAt.id;
    private static final int __ID_insertedAt = EventEntity_.insertedAt.id;
    private static final int __ID_kind = EventEntity_.kind.id;

    @Internal
    public static final class Factory implements CursorFactory<EventEntity> {
        @Override
        public Cursor<EventEntity> createCursor(Transaction transaction, long j, BoxStore boxStore) {
            return new EventEntityCursor(transaction, j, boxStore);
        }
    }

    public EventEntityCursor(Transaction transaction, long j, BoxStore boxStore) {
        super(transaction, j, EventEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(EventEntity eventEntity) {
        return ID_GETTER.getId(eventEntity);
    }

    @Override
    public long put(EventEntity eventEntity) {
        String str = eventEntity.getEventId();
        // A null value gets property id 0, so its slot is skipped and nothing is stored for that
        // property.
        int i = str != null ? __ID_eventId : 0;
        String str2 = eventEntity.getPubkey();
        int i2 = str2 != null ? __ID_pubkey : 0;
        String str3 = eventEntity.getContent();
        int i3 = str3 != null ? __ID_content : 0;
        String str4 = eventEntity.getTags();
        int i4 = str4 != null ? __ID_tags : 0;
        // The first batch (flag 1) carries four of the five strings. The record key is given only
        // in the closing call, so it is 0 here.
        Cursor.collect400000(this.cursor, 0, 1, i, str, i2, str2, i3, str3, i4, str4);
        String str5 = eventEntity.getSig();
        // The closing call (flag 2) sends sig, then createdAt, insertedAt and kind in the three
        // long slots, so the int kind is widened to long. dbId is the key, and the id returned is
        // the one the row is stored under.
        long collect313311 = Cursor.collect313311(this.cursor, eventEntity.getDbId(), 2, str5 != null ? __ID_sig : 0, str5, 0, null, 0, null, 0, null, __ID_createdAt, eventEntity.getCreatedAt(), __ID_insertedAt, eventEntity.getInsertedAt(), __ID_kind, eventEntity.getKind(), 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0d);
        // This keeps the object's id in step with its row, so a repeat put updates that row.
        eventEntity.setDbId(collect313311);
        return collect313311;
    }
}
