/*
 * Builds the ObjectBox store configuration for the four persisted entities. builder pairs the
 * binary model produced by getModel with each entity's EntityInfo singleton. getModel records the
 * highest entity, index and relation ids, then calls one helper per entity to declare its id and
 * its properties with type codes, flags and index ids. Every id and uid here must agree with the
 * matching Property and __ENTITY_ID values in the entity's underscore class, as the
 * GroupMessageEntity_ and GroupMetaEntity_ values do. The builder is returned unbuilt, so callers
 * can add settings first.
 */
package com.cynoren.app.db;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {
    public static BoxStoreBuilder builder() {
        // The model bytes come first; each entity(...) call then attaches the runtime info for one
        // entity named in that model.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(DmMessageEntity_.__INSTANCE);
        builder.entity(EventEntity_.__INSTANCE);
        builder.entity(GroupMessageEntity_.__INSTANCE);
        builder.entity(GroupMetaEntity_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Entity id 4 is the highest in use and belongs to DmMessageEntity; the uid repeats
        // DmMessageEntity's entity uid.
        modelBuilder.lastEntityId(4, 7887606620514562424L);
        // Index id 11 is the highest across all entities and belongs to
        // DmMessageEntity.conversationKey, with the same uid. Index ids run 1-3 in EventEntity,
        // 4-6 in GroupMessageEntity, 7-8 in GroupMetaEntity and 9-11 in DmMessageEntity.
        modelBuilder.lastIndexId(11, 2796688777436521560L);
        // Zero because no entity declares a relation.
        modelBuilder.lastRelationId(0, 0L);
        // Call order does not follow entity id: DmMessageEntity has 4, EventEntity 1,
        // GroupMessageEntity 2 and GroupMetaEntity 3.
        buildEntityDmMessageEntity(modelBuilder);
        buildEntityEventEntity(modelBuilder);
        buildEntityGroupMessageEntity(modelBuilder);
        buildEntityGroupMetaEntity(modelBuilder);
        return modelBuilder.build();
    }

    private static void buildEntityDmMessageEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DmMessageEntity");
        // lastPropertyId repeats the highest property id and its uid, here 19 for debugRumorJson.
        entityBuilder.id(4, 7887606620514562424L).lastPropertyId(19, 4886434588165198685L);
        // The second argument to property is a type code. dbId, createdAt and lastMessageAt use 6,
        // which the Property declarations give as long.class. String fields use 9, and
        // GroupMetaEntity's booleans use 1. Flags 1 appears only on dbId.
        entityBuilder.property("dbId", 6).id(1, 5692570271165246660L)
            .flags(1);
        // Every property with a flags value other than 1 also has an indexId, and each indexId
        // number is used only once across the whole model.
        entityBuilder.property("ownerPubkey", 9).id(2, 7000677822556314201L)
            .flags(2048)
            .indexId(9, 6602733161228465634L);
        entityBuilder.property("msgId", 9).id(3, 6290484962841828502L);
        entityBuilder.property("giftWrapId", 9).id(4, 2348777899365035302L);
        entityBuilder.property("ownerPlusGiftWrap", 9).id(5, 2069465575936337164L)
            .flags(2080)
            .indexId(10, 3019350336205317210L);
        entityBuilder.property("conversationKey", 9).id(6, 2553884322257857954L)
            .flags(2048)
            .indexId(11, 2796688777436521560L);
        entityBuilder.property("senderPubkey", 9).id(7, 8809979439595500948L);
        entityBuilder.property("content", 9).id(8, 8843109929728616712L);
        entityBuilder.property("createdAt", 6).id(9, 171907408823158128L);
        entityBuilder.property("rumorId", 9).id(10, 2547972877937268396L);
        entityBuilder.property("replyToId", 9).id(11, 1673398814149095965L);
        entityBuilder.property("participantsJson", 9).id(12, 50500640324097366L);
        entityBuilder.property("relayUrlsJson", 9).id(13, 8309166603960799477L);
        entityBuilder.property("reactionsJson", 9).id(14, 2180681062962341429L);
        entityBuilder.property("zapsJson", 9).id(15, 4091937178395226174L);
        entityBuilder.property("emojiMapJson", 9).id(16, 3800181430749026871L);
        entityBuilder.property("encryptedFileMetadataJson", 9).id(17, 3371948627029311978L);
        entityBuilder.property("debugGiftWrapJson", 9).id(18, 2402319826123827739L);
        entityBuilder.property("debugRumorJson", 9).id(19, 4886434588165198685L);
        entityBuilder.entityDone();
    }

    private static void buildEntityEventEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("EventEntity");
        // EventEntity holds entity id 1 and property ids 1-9, with lastPropertyId 9 matching
        // insertedAt.
        entityBuilder.id(1, 8041604479547442110L).lastPropertyId(9, 6456100135747791831L);
        entityBuilder.property("dbId", 6).id(1, 4837192749621245927L)
            .flags(1);
        entityBuilder.property("eventId", 9).id(2, 2369240098361195081L)
            .flags(2080)
            .indexId(1, 4605810651868660872L);
        entityBuilder.property("pubkey", 9).id(3, 8694079126488587339L)
            .flags(2048)
            .indexId(2, 8383955792567373212L);
        entityBuilder.property("createdAt", 6).id(4, 4975842538830670128L);
        // kind uses type code 5, which appears nowhere else in this model.
        entityBuilder.property("kind", 5).id(5, 1547942945067127389L)
            .flags(8)
            .indexId(3, 8412262979559058976L);
        entityBuilder.property("content", 9).id(6, 6443394302269206067L);
        entityBuilder.property("tags", 9).id(7, 2811748011661990801L);
        entityBuilder.property("sig", 9).id(8, 4134490192646244951L);
        entityBuilder.property("insertedAt", 6).id(9, 6456100135747791831L);
        entityBuilder.entityDone();
    }

    private static void buildEntityGroupMessageEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("GroupMessageEntity");
        // Entity id 2 and property ids 1-7 match GroupMessageEntity_.__ENTITY_ID and its Property
        // ids.
        entityBuilder.id(2, 2141392782912771445L).lastPropertyId(7, 7365873607391821510L);
        entityBuilder.property("dbId", 6).id(1, 2786703443318537442L)
            .flags(1);
        entityBuilder.property("eventId", 9).id(2, 4361531533672154727L)
            .flags(2080)
            .indexId(4, 730659032884888490L);
        entityBuilder.property("roomKey", 9).id(3, 7859248255243614592L)
            .flags(2048)
            .indexId(5, 3530430297049641744L);
        entityBuilder.property("senderPubkey", 9).id(4, 837629569078174530L);
        entityBuilder.property("content", 9).id(5, 3750175271752362304L);
        entityBuilder.property("createdAt", 6).id(6, 6662940452783824722L)
            .flags(8)
            .indexId(6, 1136372787810734727L);
        entityBuilder.property("replyToId", 9).id(7, 7365873607391821510L);
        entityBuilder.entityDone();
    }

    private static void buildEntityGroupMetaEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("GroupMetaEntity");
        // lastPropertyId 15 belongs to isHidden. Property ids are not contiguous in declaration
        // order: isRestricted and isHidden carry 14 and 15, while adminsJson, membersJson and
        // lastMessageAt keep 11 to 13, the same ids GroupMetaEntity_ assigns.
        entityBuilder.id(3, 4980149860826606366L).lastPropertyId(15, 5858957648151141575L);
        entityBuilder.property("dbId", 6).id(1, 5225892304526232633L)
            .flags(1);
        entityBuilder.property("roomKey", 9).id(2, 6348721888394645385L)
            .flags(2080)
            .indexId(7, 1738310882621967860L);
        entityBuilder.property("ownerPubkey", 9).id(3, 6719232897229027439L)
            .flags(2048)
            .indexId(8, 8850647956925906315L);
        entityBuilder.property("relayUrl", 9).id(4, 79535940316799387L);
        entityBuilder.property("groupId", 9).id(5, 8901948487462359440L);
        entityBuilder.property("name", 9).id(6, 2179320965985223770L);
        entityBuilder.property("picture", 9).id(7, 6603501369966295752L);
        entityBuilder.property("about", 9).id(8, 1188652615133508647L);
        entityBuilder.property("isPrivate", 1).id(9, 1784012010631279003L);
        entityBuilder.property("isClosed", 1).id(10, 4501155107145786277L);
        entityBuilder.property("isRestricted", 1).id(14, 2327490369406932737L);
        entityBuilder.property("isHidden", 1).id(15, 5858957648151141575L);
        entityBuilder.property("adminsJson", 9).id(11, 3330465102865895006L);
        entityBuilder.property("membersJson", 9).id(12, 2841542968064092828L);
        entityBuilder.property("lastMessageAt", 6).id(13, 2695266999059672518L);
        entityBuilder.entityDone();
    }
}
