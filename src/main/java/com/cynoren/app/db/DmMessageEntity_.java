/*
 * Supplies ObjectBox with the static description of DmMessageEntity: its class, names and id, one
 * Property per field, the id getter and the cursor factory. The static block creates every
 * Property against the shared instance and collects them in position order. The getters only hand
 * back these prebuilt values, so each call returns the same objects.
 */
package com.cynoren.app.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Describes the DmMessageEntity model for ObjectBox: entity id 4, properties at positions 0 to 18
 * with ids 1 to 19, as buildEntityDmMessageEntity in MyObjectBox declares them.
 * DmMessageEntityCursor reads its column ids from the Property fields here.
 */
public final class DmMessageEntity_ implements EntityInfo<DmMessageEntity> {
    /**
     * These values are what getEntityClass, getDbName, getEntityId and getEntityName return, and
     * they have to agree with the entity's declaration in the model.
     */
    public static final Class<DmMessageEntity> __ENTITY_CLASS = DmMessageEntity.class;
    public static final String __DB_NAME = "DmMessageEntity";
    public static final int __ENTITY_ID = 4;
    public static final String __ENTITY_NAME = "DmMessageEntity";
    /**
     * A single factory is shared, and getCursorFactory returns it every time.
     */
    public static final CursorFactory<DmMessageEntity> __CURSOR_FACTORY = new DmMessageEntityCursor.Factory();
    /**
     * A single stateless getter is shared across all entities.
     */
    @Internal
    static final DmMessageEntityIdGetter __ID_GETTER = new DmMessageEntityIdGetter();
    /**
     * Set before the static block runs, so every Property gets a non-null entity.
     */
    public static final DmMessageEntity_ __INSTANCE = new DmMessageEntity_();
    /**
     * The fields are declared in alphabetical order, but their positions and ids come from the
     * static block, not from this order.
     */
    public static final Property<DmMessageEntity> content;
    public static final Property<DmMessageEntity> conversationKey;
    public static final Property<DmMessageEntity> createdAt;
    public static final Property<DmMessageEntity> dbId;
    public static final Property<DmMessageEntity> debugGiftWrapJson;
    public static final Property<DmMessageEntity> debugRumorJson;
    public static final Property<DmMessageEntity> emojiMapJson;
    public static final Property<DmMessageEntity> encryptedFileMetadataJson;
    public static final Property<DmMessageEntity> giftWrapId;
    public static final Property<DmMessageEntity> msgId;
    public static final Property<DmMessageEntity> ownerPlusGiftWrap;
    public static final Property<DmMessageEntity> ownerPubkey;
    public static final Property<DmMessageEntity> participantsJson;
    public static final Property<DmMessageEntity> reactionsJson;
    public static final Property<DmMessageEntity> relayUrlsJson;
    public static final Property<DmMessageEntity> replyToId;
    public static final Property<DmMessageEntity> rumorId;
    public static final Property<DmMessageEntity> senderPubkey;
    public static final Property<DmMessageEntity> zapsJson;
    public static final Property<DmMessageEntity>[] __ALL_PROPERTIES;
    public static final Property<DmMessageEntity> __ID_PROPERTY;

    @Internal
    public static final class DmMessageEntityIdGetter implements IdGetter<DmMessageEntity> {
        @Override
        public long getId(DmMessageEntity dmMessageEntity) {
            // Reads dbId directly; on an entity that has never been stored it still holds its
            // default of 0.
            return dmMessageEntity.getDbId();
        }
    }

    static {
        // Arguments are position, property id, type, name, id flag and database name.
        dbId = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "dbId", true, "dbId");
        // From here on each property id is its position plus one; for example, ownerPubkey has
        // position 1 and id 2. None of these is marked as the id property.
        ownerPubkey = new Property<>(__INSTANCE, 1, 2, String.class, "ownerPubkey");
        msgId = new Property<>(__INSTANCE, 2, 3, String.class, "msgId");
        giftWrapId = new Property<>(__INSTANCE, 3, 4, String.class, "giftWrapId");
        ownerPlusGiftWrap = new Property<>(__INSTANCE, 4, 5, String.class, "ownerPlusGiftWrap");
        conversationKey = new Property<>(__INSTANCE, 5, 6, String.class, "conversationKey");
        senderPubkey = new Property<>(__INSTANCE, 6, 7, String.class, "senderPubkey");
        content = new Property<>(__INSTANCE, 7, 8, String.class, "content");
        // createdAt is a primitive long, like dbId; every other property is a String, and the
        // entity declares some of them nullable.
        createdAt = new Property<>(__INSTANCE, 8, 9, Long.TYPE, "createdAt");
        rumorId = new Property<>(__INSTANCE, 9, 10, String.class, "rumorId");
        replyToId = new Property<>(__INSTANCE, 10, 11, String.class, "replyToId");
        participantsJson = new Property<>(__INSTANCE, 11, 12, String.class, "participantsJson");
        relayUrlsJson = new Property<>(__INSTANCE, 12, 13, String.class, "relayUrlsJson");
        reactionsJson = new Property<>(__INSTANCE, 13, 14, String.class, "reactionsJson");
        zapsJson = new Property<>(__INSTANCE, 14, 15, String.class, "zapsJson");
        emojiMapJson = new Property<>(__INSTANCE, 15, 16, String.class, "emojiMapJson");
        encryptedFileMetadataJson = new Property<>(__INSTANCE, 16, 17, String.class, "encryptedFileMetadataJson");
        debugGiftWrapJson = new Property<>(__INSTANCE, 17, 18, String.class, "debugGiftWrapJson");
        debugRumorJson = new Property<>(__INSTANCE, 18, 19, String.class, "debugRumorJson");
        // The array order must follow the positions 0 to 18, so index i holds the property at
        // position i; for example, index 8 is createdAt.
        __ALL_PROPERTIES = new Property[]{dbId, ownerPubkey, msgId, giftWrapId, ownerPlusGiftWrap, conversationKey, senderPubkey, content, createdAt, rumorId, replyToId, participantsJson, relayUrlsJson, reactionsJson, zapsJson, emojiMapJson, encryptedFileMetadataJson, debugGiftWrapJson, debugRumorJson};
        // This is the same object as __ALL_PROPERTIES[0].
        __ID_PROPERTY = dbId;
    }

    @Override
    public Property<DmMessageEntity>[] getAllProperties() {
        // The same array comes back on every call; it is not a copy.
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<DmMessageEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<DmMessageEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public IdGetter<DmMessageEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<DmMessageEntity> getIdProperty() {
        return __ID_PROPERTY;
    }
}
