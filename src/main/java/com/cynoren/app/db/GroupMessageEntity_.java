/*
 * Describes the stored shape of GroupMessageEntity to ObjectBox: one Property per persisted field,
 * dbId as the id property, a cursor factory and an id getter. MyObjectBox.builder registers the
 * shared __INSTANCE, and ObjectBox then calls the getters below to learn the entity's name, model
 * id and properties, and how to read and write its rows.
 */
package com.cynoren.app.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class GroupMessageEntity_ implements EntityInfo<GroupMessageEntity> {

    public static final String __DB_NAME = "GroupMessageEntity";
    /**
     * Matches the entity id 2 given to GroupMessageEntity in
     * MyObjectBox.buildEntityGroupMessageEntity.
     */
    public static final int __ENTITY_ID = 2;
    public static final String __ENTITY_NAME = "GroupMessageEntity";
    public static final Class<GroupMessageEntity> __ENTITY_CLASS = GroupMessageEntity.class;
    public static final CursorFactory<GroupMessageEntity> __CURSOR_FACTORY = new GroupMessageEntityCursor.Factory();
    @Internal
    static final GroupMessageEntityIdGetter __ID_GETTER = new GroupMessageEntityIdGetter();

    /**
     * Declared before the Property fields because each Property takes __INSTANCE as its owner, and
     * Java runs static initializers in textual order; placed after them, every Property would
     * receive null.
     */
    public static final GroupMessageEntity_ __INSTANCE = new GroupMessageEntity_();

    /**
     * Arguments are owner, ordinal (the position in __ALL_PROPERTIES), property id, Java type and
     * name, plus, for dbId only, the id flag and database name. Ordinals 0-6 and ids 1-7 here line
     * up with the property ids in MyObjectBox.
     */
    public static final Property<GroupMessageEntity> dbId = new Property<>(__INSTANCE, 0, 1, long.class, "dbId", true, "dbId");
    public static final Property<GroupMessageEntity> eventId = new Property<>(__INSTANCE, 1, 2, String.class, "eventId");
    public static final Property<GroupMessageEntity> roomKey = new Property<>(__INSTANCE, 2, 3, String.class, "roomKey");
    public static final Property<GroupMessageEntity> senderPubkey = new Property<>(__INSTANCE, 3, 4, String.class, "senderPubkey");
    public static final Property<GroupMessageEntity> content = new Property<>(__INSTANCE, 4, 5, String.class, "content");
    public static final Property<GroupMessageEntity> createdAt = new Property<>(__INSTANCE, 5, 6, long.class, "createdAt");
    public static final Property<GroupMessageEntity> replyToId = new Property<>(__INSTANCE, 6, 7, String.class, "replyToId");
    public static final Property<GroupMessageEntity>[] __ALL_PROPERTIES = new Property[]{
        dbId,
        eventId,
        roomKey,
        senderPubkey,
        content,
        createdAt,
        replyToId
    };
    public static final Property<GroupMessageEntity> __ID_PROPERTY = dbId;

    @Override
    public Property<GroupMessageEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<GroupMessageEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<GroupMessageEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<GroupMessageEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<GroupMessageEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Internal
    public static final class GroupMessageEntityIdGetter implements IdGetter<GroupMessageEntity> {
        @Override
        public long getId(GroupMessageEntity object) {
            // ObjectBox reads the row key through this, so the key is whatever getDbId holds at
            // the moment of the call.
            return object.getDbId();
        }
    }

}
