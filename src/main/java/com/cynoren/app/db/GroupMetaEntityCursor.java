/*
 * Writes a GroupMetaEntity into ObjectBox from inside a transaction. put spreads the entity's
 * fields across three native collect calls and stores the id the store returns back into the
 * entity. Property ids come from GroupMetaEntity_, and the Factory is what
 * GroupMetaEntity_.__CURSOR_FACTORY uses to create this cursor.
 */
package com.cynoren.app.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class GroupMetaEntityCursor extends Cursor<GroupMetaEntity> {
    private static final GroupMetaEntity_.GroupMetaEntityIdGetter ID_GETTER = GroupMetaEntity_.__ID_GETTER;
    /**
     * Cached once at class load from GroupMetaEntity_. These are model property ids, not ordinals,
     * so isRestricted is 14 and adminsJson is 11.
     */
    private static final int __ID_roomKey = GroupMetaEntity_.roomKey.id;
    private static final int __ID_ownerPubkey = GroupMetaEntity_.ownerPubkey.id;
    private static final int __ID_relayUrl = GroupMetaEntity_.relayUrl.id;
    private static final int __ID_groupId = GroupMetaEntity_.groupId.id;
    private static final int __ID_name = GroupMetaEntity_.name.id;
    private static final int __ID_picture = GroupMetaEntity_.picture.id;
    private static final int __ID_about = GroupMetaEntity_.about.id;
    private static final int __ID_isPrivate = GroupMetaEntity_.isPrivate.id;
    private static final int __ID_isClosed = GroupMetaEntity_.isClosed.id;
    private static final int __ID_isRestricted = GroupMetaEntity_.isRestricted.id;
    private static final int __ID_isHidden = GroupMetaEntity_.isHidden.id;
    private static final int __ID_adminsJson = GroupMetaEntity_.adminsJson.id;
    private static final int __ID_membersJson = GroupMetaEntity_.membersJson.id;
    private static final int __ID_lastMessageAt = GroupMetaEntity_.lastMessageAt.id;

    public GroupMetaEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, GroupMetaEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(GroupMetaEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(GroupMetaEntity entity) {
        String roomKey = entity.getRoomKey();
        // A null string is passed with id 0 so that its slot is skipped; the same pattern repeats
        // for every string below.
        int __id1 = roomKey != null ? __ID_roomKey : 0;
        String ownerPubkey = entity.getOwnerPubkey();
        int __id2 = ownerPubkey != null ? __ID_ownerPubkey : 0;
        String relayUrl = entity.getRelayUrl();
        int __id3 = relayUrl != null ? __ID_relayUrl : 0;
        String groupId = entity.getGroupId();
        int __id4 = groupId != null ? __ID_groupId : 0;
        // The first call carries PUT_FLAG_FIRST and the last carries PUT_FLAG_COMPLETE, so the
        // three calls must stay in this order. The middle call passes 0 for both the key and the
        // flags.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, roomKey, __id2, ownerPubkey, __id3, relayUrl, __id4, groupId);

        String name = entity.getName();
        int __id5 = name != null ? __ID_name : 0;
        String picture = entity.getPicture();
        int __id6 = picture != null ? __ID_picture : 0;
        String about = entity.getAbout();
        int __id7 = about != null ? __ID_about : 0;
        String adminsJson = entity.getAdminsJson();
        // Named __id11 after adminsJson's property id 11 rather than its position, which is why
        // the numbering jumps from __id7.
        int __id11 = adminsJson != null ? __ID_adminsJson : 0;
        collect400000(cursor, 0, 0, __id5, name, __id6, picture, __id7, about, __id11, adminsJson);

        String membersJson = entity.getMembersJson();
        int __id12 = membersJson != null ? __ID_membersJson : 0;
        // Finishes the write with membersJson, lastMessageAt and the four booleans, each boolean
        // stored as 1 or 0. Slots paired with id 0 are unused, and the key passed in is the
        // entity's current dbId.
        long __assignedId = collect313311(cursor, entity.getDbId(), PUT_FLAG_COMPLETE, __id12, membersJson, 0, null, 0, null, 0, null, __ID_lastMessageAt, entity.getLastMessageAt(), __ID_isPrivate, entity.isPrivate() ? 1 : 0, __ID_isClosed, entity.isClosed() ? 1 : 0, __ID_isRestricted, entity.isRestricted() ? 1 : 0, __ID_isHidden, entity.isHidden() ? 1 : 0, 0, 0, 0, 0, 0, 0);
        // Writing the returned id back means a later put of the same object passes that id as its
        // key.
        entity.setDbId(__assignedId);
        return __assignedId;
    }
    @Internal
    public static final class Factory implements CursorFactory<GroupMetaEntity> {
        @Override
        public Cursor<GroupMetaEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new GroupMetaEntityCursor(tx, cursor, boxStore);
        }
    }
}
