/*
 * Describes GroupMetaEntity to ObjectBox: fifteen Property entries, dbId as the id property, a
 * factory that builds GroupMetaEntityCursor, and an id getter that reads getDbId.
 * GroupMetaEntityCursor copies the property ids declared here when it loads, and
 * MyObjectBox.builder registers __INSTANCE. This class therefore links the entity class, its
 * cursor and the stored model, and its ids must stay in step with both.
 */
package com.cynoren.app.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class GroupMetaEntity_ implements EntityInfo<GroupMetaEntity> {

    public static final String __DB_NAME = "GroupMetaEntity";
    /**
     * Matches the entity id 3 given to GroupMetaEntity in MyObjectBox.buildEntityGroupMetaEntity.
     */
    public static final int __ENTITY_ID = 3;
    public static final String __ENTITY_NAME = "GroupMetaEntity";
    public static final Class<GroupMetaEntity> __ENTITY_CLASS = GroupMetaEntity.class;
    public static final CursorFactory<GroupMetaEntity> __CURSOR_FACTORY = new GroupMetaEntityCursor.Factory();
    @Internal
    static final GroupMetaEntityIdGetter __ID_GETTER = new GroupMetaEntityIdGetter();

    /**
     * Declared before the Property fields because each Property takes __INSTANCE as its owner, and
     * static fields initialize in textual order.
     */
    public static final GroupMetaEntity_ __INSTANCE = new GroupMetaEntity_();

    public static final Property<GroupMetaEntity> dbId = new Property<>(__INSTANCE, 0, 1, long.class, "dbId", true, "dbId");
    public static final Property<GroupMetaEntity> roomKey = new Property<>(__INSTANCE, 1, 2, String.class, "roomKey");
    public static final Property<GroupMetaEntity> ownerPubkey = new Property<>(__INSTANCE, 2, 3, String.class, "ownerPubkey");
    public static final Property<GroupMetaEntity> relayUrl = new Property<>(__INSTANCE, 3, 4, String.class, "relayUrl");
    public static final Property<GroupMetaEntity> groupId = new Property<>(__INSTANCE, 4, 5, String.class, "groupId");
    public static final Property<GroupMetaEntity> name = new Property<>(__INSTANCE, 5, 6, String.class, "name");
    public static final Property<GroupMetaEntity> picture = new Property<>(__INSTANCE, 6, 7, String.class, "picture");
    public static final Property<GroupMetaEntity> about = new Property<>(__INSTANCE, 7, 8, String.class, "about");
    /**
     * The boolean.class types here correspond to type code 1 in the MyObjectBox model.
     */
    public static final Property<GroupMetaEntity> isPrivate = new Property<>(__INSTANCE, 8, 9, boolean.class, "isPrivate");
    public static final Property<GroupMetaEntity> isClosed = new Property<>(__INSTANCE, 9, 10, boolean.class, "isClosed");
    /**
     * From here on, ordinal and property id part ways. The ordinal follows list position, while
     * the id is the one recorded in MyObjectBox. isRestricted and isHidden sit at ordinals 10 and
     * 11 with ids 14 and 15. adminsJson, membersJson and lastMessageAt sit at ordinals 12-14 with
     * ids 11-13.
     */
    public static final Property<GroupMetaEntity> isRestricted = new Property<>(__INSTANCE, 10, 14, boolean.class, "isRestricted");
    public static final Property<GroupMetaEntity> isHidden = new Property<>(__INSTANCE, 11, 15, boolean.class, "isHidden");
    public static final Property<GroupMetaEntity> adminsJson = new Property<>(__INSTANCE, 12, 11, String.class, "adminsJson");
    public static final Property<GroupMetaEntity> membersJson = new Property<>(__INSTANCE, 13, 12, String.class, "membersJson");
    public static final Property<GroupMetaEntity> lastMessageAt = new Property<>(__INSTANCE, 14, 13, long.class, "lastMessageAt");
    /**
     * Entries are listed in ordinal order, so each Property's ordinal equals its index in this
     * array (0 through 14).
     */
    public static final Property<GroupMetaEntity>[] __ALL_PROPERTIES = new Property[]{
        dbId,
        roomKey,
        ownerPubkey,
        relayUrl,
        groupId,
        name,
        picture,
        about,
        isPrivate,
        isClosed,
        isRestricted,
        isHidden,
        adminsJson,
        membersJson,
        lastMessageAt
    };
    /**
     * dbId is the only Property built with the id flag set to true, and this field names it for
     * getIdProperty.
     */
    public static final Property<GroupMetaEntity> __ID_PROPERTY = dbId;

    @Override
    public Property<GroupMetaEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<GroupMetaEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<GroupMetaEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<GroupMetaEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<GroupMetaEntity> getEntityClass() {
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
    public static final class GroupMetaEntityIdGetter implements IdGetter<GroupMetaEntity> {
        @Override
        public long getId(GroupMetaEntity object) {
            // Returns the value ObjectBox uses as the row key, which the cursor also passes as the
            // key on put.
            return object.getDbId();
        }
    }

}
