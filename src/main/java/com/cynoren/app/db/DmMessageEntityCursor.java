/*
 * Writes a DmMessageEntity into ObjectBox by passing its seventeen string properties and its
 * createdAt timestamp to the native cursor in a fixed series of collect calls, then stores the
 * returned id on the entity. The Factory lets the metadata in DmMessageEntity_ build one cursor
 * per transaction, getId reads the id through the shared id getter, and put performs the write.
 * Property ids are read once from DmMessageEntity_ into static fields, so that class must be
 * initialized first and its ids must match the stored model.
 */
package com.cynoren.app.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class DmMessageEntityCursor extends Cursor<DmMessageEntity> {
    /**
     * Each id is resolved once at class load, and put passes it to the collect calls to label the
     * slot each value goes into.
     */
    private static final DmMessageEntity_.DmMessageEntityIdGetter ID_GETTER = DmMessageEntity_.__ID_GETTER;
    private static final int __ID_content = DmMessageEntity_.content.id;
    private static final int __ID_createdAt = DmMessageEntity_.createdAt.id;
    private static final int __ID_ownerPubkey = DmMessageEntity_.ownerPubkey.id;
    private static final int __ID_msgId = DmMessageEntity_.msgId.id;
    private static final int __ID_giftWrapId = DmMessageEntity_.giftWrapId.id;
    private static final int __ID_ownerPlusGiftWrap = DmMessageEntity_.ownerPlusGiftWrap.id;
    private static final int __ID_conversationKey = DmMessageEntity_.conversationKey.id;
    private static final int __ID_senderPubkey = DmMessageEntity_.senderPubkey.id;
    private static final int __ID_rumorId = DmMessageEntity_.rumorId.id;
    private static final int __ID_replyToId = DmMessageEntity_.replyToId.id;
    private static final int __ID_participantsJson = DmMessageEntity_.participantsJson.id;
    private static final int __ID_relayUrlsJson = DmMessageEntity_.relayUrlsJson.id;
    private static final int __ID_reactionsJson = DmMessageEntity_.reactionsJson.id;
    private static final int __ID_zapsJson = DmMessageEntity_.zapsJson.id;
    private static final int __ID_emojiMapJson = DmMessageEntity_.emojiMapJson.id;
    private static final int __ID_encryptedFileMetadataJson = DmMessageEntity_.encryptedFileMetadataJson.id;
    private static final int __ID_debugGiftWrapJson = DmMessageEntity_.debugGiftWrapJson.id;
    private static final int __ID_debugRumorJson = DmMessageEntity_.debugRumorJson.id;

    @Internal
    public static final class Factory implements CursorFactory<DmMessageEntity> {
        @Override
        public Cursor<DmMessageEntity> createCursor(Transaction transaction, long j, BoxStore boxStore) {
            return new DmMessageEntityCursor(transaction, j, boxStore);
        }
    }

    /**
     * The transaction and native cursor handle come from the caller, normally the Factory, and the
     * cursor is bound to the DmMessageEntity_ metadata.
     */
    public DmMessageEntityCursor(Transaction transaction, long j, BoxStore boxStore) {
        super(transaction, j, DmMessageEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DmMessageEntity dmMessageEntity) {
        return ID_GETTER.getId(dmMessageEntity);
    }

    @Override
    public long put(DmMessageEntity dmMessageEntity) {
        // A null string is paired with property id 0, which leaves that slot unused in the call,
        // so nothing is written for it. A non-null string is paired with its real property id.
        String str = dmMessageEntity.getOwnerPubkey();
        int i = str != null ? __ID_ownerPubkey : 0;
        String str2 = dmMessageEntity.getMsgId();
        int i2 = str2 != null ? __ID_msgId : 0;
        String str3 = dmMessageEntity.getGiftWrapId();
        int i3 = str3 != null ? __ID_giftWrapId : 0;
        String str4 = dmMessageEntity.getOwnerPlusGiftWrap();
        int i4 = str4 != null ? __ID_ownerPlusGiftWrap : 0;
        // Flag 1 marks this as the first batch of the record. The key argument is 0 because the id
        // is only supplied in the closing call.
        Cursor.collect400000(this.cursor, 0, 1, i, str, i2, str2, i3, str3, i4, str4);
        String str5 = dmMessageEntity.getConversationKey();
        int i5 = str5 != null ? __ID_conversationKey : 0;
        String str6 = dmMessageEntity.getSenderPubkey();
        int i6 = str6 != null ? __ID_senderPubkey : 0;
        String str7 = dmMessageEntity.getContent();
        int i7 = str7 != null ? __ID_content : 0;
        String str8 = dmMessageEntity.getRumorId();
        int i8 = str8 != null ? __ID_rumorId : 0;
        // Middle batches pass flag 0, meaning more values follow. At four strings per call, the
        // four collect400000 calls cover sixteen of the seventeen strings.
        Cursor.collect400000(this.cursor, 0, 0, i5, str5, i6, str6, i7, str7, i8, str8);
        String str9 = dmMessageEntity.getReplyToId();
        int i9 = str9 != null ? __ID_replyToId : 0;
        String str10 = dmMessageEntity.getParticipantsJson();
        int i10 = str10 != null ? __ID_participantsJson : 0;
        String str11 = dmMessageEntity.getRelayUrlsJson();
        int i11 = str11 != null ? __ID_relayUrlsJson : 0;
        String str12 = dmMessageEntity.getReactionsJson();
        int i12 = str12 != null ? __ID_reactionsJson : 0;
        Cursor.collect400000(this.cursor, 0, 0, i9, str9, i10, str10, i11, str11, i12, str12);
        String str13 = dmMessageEntity.getZapsJson();
        int i13 = str13 != null ? __ID_zapsJson : 0;
        String str14 = dmMessageEntity.getEmojiMapJson();
        int i14 = str14 != null ? __ID_emojiMapJson : 0;
        String str15 = dmMessageEntity.getEncryptedFileMetadataJson();
        int i15 = str15 != null ? __ID_encryptedFileMetadataJson : 0;
        String str16 = dmMessageEntity.getDebugGiftWrapJson();
        int i16 = str16 != null ? __ID_debugGiftWrapJson : 0;
        Cursor.collect400000(this.cursor, 0, 0, i13, str13, i14, str14, i15, str15, i16, str16);
        String str17 = dmMessageEntity.getDebugRumorJson();
        int i17 = str17 != null ? __ID_debugRumorJson : 0;
        // The closing call carries the last string, createdAt in the first long slot, the entity's
        // current dbId as key, and flag 2 to complete the record. Every other slot uses id 0. It
        // returns the id the row was stored under, which is newly assigned when dbId is 0.
        long collect313311 = Cursor.collect313311(this.cursor, dmMessageEntity.getDbId(), 2, i17, str17, 0, null, 0, null, 0, null, __ID_createdAt, dmMessageEntity.getCreatedAt(), 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0d);
        // Writing the id back means a later put of the same object updates this row instead of
        // inserting another.
        dmMessageEntity.setDbId(collect313311);
        return collect313311;
    }
}
