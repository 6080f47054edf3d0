/*
 * Writes a GroupMessageEntity into ObjectBox by sending five strings and createdAt to the native
 * cursor in two collect calls, then stores the returned id on the entity. The Factory builds one
 * cursor per transaction with GroupMessageEntity_ as its metadata, and getId reads dbId through
 * that class's id getter.
 */
package com.cynoren.app.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class GroupMessageEntityCursor extends Cursor<GroupMessageEntity> {
    private static final GroupMessageEntity_.GroupMessageEntityIdGetter ID_GETTER = GroupMessageEntity_.__ID_GETTER;
    private static final int __ID_content = GroupMessageEntity_.content.id;
    private static final int __ID_createdAt = GroupMessageEntity_.createdAt.id;
    private static final int __ID_eventId = GroupMessageEntity_.eventId.id;
    private static final int __ID_roomKey = GroupMessageEntity_.roomKey.id;
    private static final int __ID_senderPubkey = GroupMessageEntity_.senderPubkey.id;
    private static final int __ID_replyToId = GroupMessageEntity_.replyToId.id;

    @Internal
    public static final class Factory implements CursorFactory<GroupMessageEntity> {
        @Override
        public Cursor<GroupMessageEntity> createCursor(Transaction transaction, long j, BoxStore boxStore) {
            return new GroupMessageEntityCursor(transaction, j, boxStore);
        }
    }

    public GroupMessageEntityCursor(Transaction transaction, long j, BoxStore boxStore) {
        super(transaction, j, GroupMessageEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(GroupMessageEntity groupMessageEntity) {
        return ID_GETTER.getId(groupMessageEntity);
    }

    @Override
    public long put(GroupMessageEntity groupMessageEntity) {
        String str = groupMessageEntity.getEventId();
        // A null string maps to property id 0, which leaves the slot unused so no value is stored.
        int i = str != null ? __ID_eventId : 0;
        String str2 = groupMessageEntity.getRoomKey();
        int i2 = str2 != null ? __ID_roomKey : 0;
        String str3 = groupMessageEntity.getSenderPubkey();
        int i3 = str3 != null ? __ID_senderPubkey : 0;
        String str4 = groupMessageEntity.getContent();
        int i4 = str4 != null ? __ID_content : 0;
        // Flag 1 opens the record with eventId, roomKey, senderPubkey and content. The key stays 0
        // until the closing call.
        Cursor.collect400000(this.cursor, 0, 1, i, str, i2, str2, i3, str3, i4, str4);
        String str5 = groupMessageEntity.getReplyToId();
        // Flag 2 finishes the record with replyToId and with createdAt in the first long slot,
        // keyed by dbId. Unused slots carry id 0 and zero values.
        long collect313311 = Cursor.collect313311(this.cursor, groupMessageEntity.getDbId(), 2, str5 != null ? __ID_replyToId : 0, str5, 0, null, 0, null, 0, null, __ID_createdAt, groupMessageEntity.getCreatedAt(), 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0d);
        // Saving the returned id ties the object to its row, so putting it again updates that row
        // rather than adding a new one.
        groupMessageEntity.setDbId(collect313311);
        return collect313311;
    }
}
