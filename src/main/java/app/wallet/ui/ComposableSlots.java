/*
 * Holds shared n1.b_2 instances, each built from an integer key, a content object taken from
 * TabLabelContent, ChatComposables, ContentLambda2 or LoadingItemContent, and false. The fields
 * are created once, in source order, when the class is first initialized, so every screen that
 * reads a slot gets the same instance. That first read also initializes each class whose content
 * the slots reference. A slot's name is no guide to its content: topBarSlot, for example, wraps
 * ChatComposables.CHAT_TITLE, and tabSlot wraps ContentLambda2.confirmButton.
 */
package app.wallet.ui;

/**
 * Composable lambda singletons used by this package's screens.
 */
public abstract class ComposableSlots {

    /**
     * Static initializers run in source order, so this field is set before the static block below
     * runs, and that block runs before fabSlot is created.
     */
    public static final n1.b_2 topBarSlot = new n1.b_2(-1632721041, ChatComposables.CHAT_TITLE, false);

    static {
        new n1.b_2(83149749, TabLabelContent.BACK_ICON, false);
    }

    public static final n1.b_2 fabSlot = new n1.b_2(643309548, TabLabelContent.DISCOVER_GROUPS_LABEL, false);

    public static final n1.b_2 drawerSlot = new n1.b_2(-1877825195, TabLabelContent.JOIN_GROUP_LABEL, false);

    public static final n1.b_2 snackbarSlot = new n1.b_2(-457034892, TabLabelContent.CREATE_GROUP_LABEL, false);

    public static final n1.b_2 dialogSlot = new n1.b_2(-1715672118, TabLabelContent.DIRECT_MESSAGES_TAB, false);

    public static final n1.b_2 sheetSlot = new n1.b_2(-744418829, TabLabelContent.CHAT_ROOMS_TAB, false);

    /**
     * The ContentLambda2 buttons (confirm, ok, join, cancel, create, dismiss) each get their own
     * field and key here, so each is a separate instance.
     */
    public static final n1.b_2 tabSlot = new n1.b_2(165941795, ContentLambda2.confirmButton, false);

    public static final n1.b_2 iconSlot = new n1.b_2(-1038669060, TabLabelContent.JOIN_REJECTED_TITLE, false);

    public static final n1.b_2 chipSlot = new n1.b_2(-1356001515, ContentLambda2.okButton, false);

    public static final n1.b_2 cardSlot = new n1.b_2(828742556, ChatComposables.ACTION_FAILED_TEXT, false);

    public static final n1.b_2 rowSlot = new n1.b_2(-1835674001, ContentLambda2.joinButton, false);

    public static final n1.b_2 listSlot = new n1.b_2(811930353, ContentLambda2.cancelButton, false);

    public static final n1.b_2 gridSlot = new n1.b_2(445953718, ChatComposables.JOIN_CHAT_ROOM_TITLE, false);

    public static final n1.b_2 pagerSlot = new n1.b_2(213453332, ChatComposables.INVALID_INVITE_LINK_TEXT, false);

    public static final n1.b_2 badgeSlot = new n1.b_2(-49430649, ChatComposables.INVITE_LINK_LABEL, false);

    public static final n1.b_2 avatarSlot = new n1.b_2(-534375898, TabLabelContent.ROOM_ID_PLACEHOLDER, false);

    public static final n1.b_2 dividerSlot = new n1.b_2(-2089301922, ContentLambda2.createButton, false);

    public static final n1.b_2 progressSlot = new n1.b_2(-362156960, ContentLambda2.dismissButton, false);

    public static final n1.b_2 switchSlot = new n1.b_2(121615077, TabLabelContent.CREATE_GROUP_TITLE, false);

    public static final n1.b_2 menuSlot = new n1.b_2(798608246, TabLabelContent.GROUP_NAME_LABEL, false);

    public static final n1.b_2 labelSlot = new n1.b_2(2038735981, TabLabelContent.RELAY_URL_LABEL, false);

    public static final n1.b_2 decorSlot = new n1.b_2(619133247, ContentLambda2.lazyItemBox, false);


    /** A list's loading row (a progress circle), added after the rows while more load. */
    public static final n1.b_2 loadingItem = new n1.b_2(-1428164409, LoadingItemContent.INSTANCE, false);
}
