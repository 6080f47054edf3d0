/*
 * Describes the EventEntity type to ObjectBox: its class, names, entity id 1, nine properties, the
 * id property, the cursor factory and the id getter. EventEntityCursor reads its property ids from
 * the static Property fields here, and ObjectBox reaches the cursor factory and id getter through
 * the overridden getters. Static fields are initialized in source order, so __INSTANCE already
 * exists when the static block builds the properties that refer to it.
 */
package com.cynoren.app.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class EventEntity_ implements EntityInfo<EventEntity> {
    public static final Class<EventEntity> __ENTITY_CLASS = EventEntity.class;
    public static final String __DB_NAME = "EventEntity";
    /**
     * This must match getEntityId, which returns the same literal.
     */
    public static final int __ENTITY_ID = 1;
    public static final String __ENTITY_NAME = "EventEntity";
    /**
     * This is the factory that produces EventEntityCursor for writes, and it is created when this
     * class loads.
     */
    public static final CursorFactory<EventEntity> __CURSOR_FACTORY = new EventEntityCursor.Factory();
    @Internal
    static final EventEntityIdGetter __ID_GETTER = new EventEntityIdGetter();
    /**
     * This must stay above the static block, because each Property constructor receives
     * __INSTANCE, which would still be null if it were initialized later.
     */
    public static final EventEntity_ __INSTANCE = new EventEntity_();
    public static final Property<EventEntity> content;
    public static final Property<EventEntity> createdAt;
    public static final Property<EventEntity> dbId;
    public static final Property<EventEntity> eventId;
    public static final Property<EventEntity> insertedAt;
    public static final Property<EventEntity> kind;
    public static final Property<EventEntity> pubkey;
    public static final Property<EventEntity> sig;
    public static final Property<EventEntity> tags;
    public static final Property<EventEntity>[] __ALL_PROPERTIES;
    public static final Property<EventEntity> __ID_PROPERTY;

    @Internal
    public static final class EventEntityIdGetter implements IdGetter<EventEntity> {
        @Override
        public long getId(EventEntity eventEntity) {
            // Returns the same dbId that the cursor passes as the record key and overwrites after
            // a put.
            return eventEntity.getDbId();
        }
    }

    static {
        // The arguments are ordinal, property id, type and name, and dbId also sets the id flag
        // and its database name. Ordinals run from 0 to 8 and ids from 1 to 9, so, for example,
        // kind has ordinal 4 and id 5.
        Property<EventEntity> property = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "dbId", true, "dbId");
        dbId = property;
        Property<EventEntity> property2 = new Property<>(__INSTANCE, 1, 2, String.class, "eventId");
        eventId = property2;
        Property<EventEntity> property3 = new Property<>(__INSTANCE, 2, 3, String.class, "pubkey");
        pubkey = property3;
        Property<EventEntity> property4 = new Property<>(__INSTANCE, 3, 4, Long.TYPE, "createdAt");
        createdAt = property4;
        Property<EventEntity> property5 = new Property<>(__INSTANCE, 4, 5, Integer.TYPE, "kind");
        kind = property5;
        Property<EventEntity> property6 = new Property<>(__INSTANCE, 5, 6, String.class, "content");
        content = property6;
        Property<EventEntity> property7 = new Property<>(__INSTANCE, 6, 7, String.class, "tags");
        tags = property7;
        Property<EventEntity> property8 = new Property<>(__INSTANCE, 7, 8, String.class, "sig");
        sig = property8;
        Property<EventEntity> property9 = new Property<>(__INSTANCE, 8, 9, Long.TYPE, "insertedAt");
        insertedAt = property9;
        // The array order follows the ordinals, so index n holds the property with ordinal n.
        __ALL_PROPERTIES = new Property[]{property, property2, property3, property4, property5, property6, property7, property8, property9};
        // dbId is the key property, and it is the one getIdProperty reports.
        __ID_PROPERTY = property;
    }

    @Override
    public Property<EventEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<EventEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        // This is the same literal as __DB_NAME, so keep both aligned if the stored name changes.
        return "EventEntity";
    }

    @Override
    public Class<EventEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return 1;
    }

    @Override
    public String getEntityName() {
        return "EventEntity";
    }

    @Override
    public IdGetter<EventEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<EventEntity> getIdProperty() {
        return __ID_PROPERTY;
    }
}
