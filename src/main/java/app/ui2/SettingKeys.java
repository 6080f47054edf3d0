/*
 * Shared n1.b_2 values, each built from a set integer, a content object and false. The contents
 * come from app.wallet.ui.ScreenLambda static fields, ContentLambda5.Companion getters,
 * ActionButtonContent and SwipeLambda.INSTANCE. The last three fields build nothing new; they take
 * keys already held by app.nav.NavComposables. Every field is assigned once, in declaration order,
 * when the class is first initialized. That is when each getter runs and each static content field
 * is read.
 */
package app.ui2;


public abstract class SettingKeys {
    /**
     * The ContentLambda5.Companion getter is called once, here, during static initialization.
     * Every reader of this field then shares the object it returned.
     */
    public static final n1.b_2 settingKeyA = new n1.b_2(-430849697, ContentLambda5.Companion.getShowQrCodeItem(), false);
    /**
     * One of the few keys whose content comes from ActionButtonContent rather than ScreenLambda
     * or ContentLambda5.
     */
    public static final n1.b_2 settingKeyB = new n1.b_2(783992977, ActionButtonContent.CancelWalletButton, false);
    /**
     * This run of keys takes content straight from ScreenLambda static fields. Each key keeps
     * whatever the field held when SettingKeys was initialized.
     */
    public static final n1.b_2 settingKeyC = new n1.b_2(850734742, app.wallet.ui.ScreenLambda.showQrCodeIcon, false);
    public static final n1.b_2 settingKeyD = new n1.b_2(880251057, app.wallet.ui.ScreenLambda.moreOptionsIcon, false);
    public static final n1.b_2 settingKeyE = new n1.b_2(1805848584, app.wallet.ui.ScreenLambda.copyJsonLabel, false);
    public static final n1.b_2 settingKeyF = new n1.b_2(-1437535868, app.wallet.ui.ScreenLambda.addToListLabel, false);
    public static final n1.b_2 settingKeyG = new n1.b_2(-1408130127, app.wallet.ui.ScreenLambda.unblockLabel, false);
    public static final n1.b_2 settingKeyH = new n1.b_2(-154331603, app.wallet.ui.ScreenLambda.blockLabel, false);
    public static final n1.b_2 settingKeyI = new n1.b_2(-896052016, app.wallet.ui.ScreenLambda.smallIcon, false);
    /**
     * Keys J to S return to ContentLambda5.Companion getters, with one call each.
     */
    public static final n1.b_2 settingKeyJ = new n1.b_2(357746508, ContentLambda5.Companion.getQrIcon(), false);
    public static final n1.b_2 settingKeyK = new n1.b_2(-1696223564, ContentLambda5.Companion.getMessagesTitle(), false);
    public static final n1.b_2 settingKeyL = new n1.b_2(-297716176, ContentLambda5.Companion.getEmailIcon(), false);
    public static final n1.b_2 settingKeyM = new n1.b_2(-383973905, ContentLambda5.Companion.getListsTitle(), false);
    public static final n1.b_2 settingKeyN = new n1.b_2(869824619, ContentLambda5.Companion.getListIcon(), false);
    public static final n1.b_2 settingKeyO = new n1.b_2(128104206, ContentLambda5.Companion.getDraftsItem(), false);
    public static final n1.b_2 settingKeyP = new n1.b_2(1381902730, ContentLambda5.Companion.getMiscIcon(), false);
    public static final n1.b_2 settingKeyQ = new n1.b_2(640182317, ContentLambda5.Companion.getTorItem(), false);
    public static final n1.b_2 settingKeyR = new n1.b_2(1152260428, ContentLambda5.Companion.getSettingsItem(), false);
    public static final n1.b_2 settingKeyS = new n1.b_2(-1888908344, ContentLambda5.Companion.getFallbackIcon(), false);
    /**
     * Keys T through UpperO, and UpperR, use ScreenLambda fields again.
     */
    public static final n1.b_2 settingKeyT = new n1.b_2(1633582330, app.wallet.ui.ScreenLambda.emptySlot, false);
    public static final n1.b_2 settingKeyU = new n1.b_2(-243753354, app.wallet.ui.ScreenLambda.sendingZapLabel, false);
    public static final n1.b_2 settingKeyV = new n1.b_2(-1096187741, app.wallet.ui.ScreenLambda.indicatorSlot, false);
    public static final n1.b_2 settingKeyW = new n1.b_2(-1329515745, app.wallet.ui.ScreenLambda.sendMessageIcon, false);
    public static final n1.b_2 settingKeyX = new n1.b_2(624837058, app.wallet.ui.ScreenLambda.emptySlotSecond, false);
    public static final n1.b_2 settingKeyY = new n1.b_2(391509054, app.wallet.ui.ScreenLambda.addToListTitle, false);
    public static final n1.b_2 settingKeyZ = new n1.b_2(-1949105439, app.wallet.ui.ScreenLambda.newListNameLabel, false);
    public static final n1.b_2 settingKeyUpperA = new n1.b_2(2112533853, app.wallet.ui.ScreenLambda.zapSentLabel, false);
    public static final n1.b_2 settingKeyUpperB = new n1.b_2(-228080640, app.wallet.ui.ScreenLambda.zapFailedLabel, false);
    public static final n1.b_2 settingKeyUpperC = new n1.b_2(-461408644, app.wallet.ui.ScreenLambda.zapFailedMessage, false);
    public static final n1.b_2 settingKeyUpperD = new n1.b_2(1492944159, app.wallet.ui.ScreenLambda.walletTitle, false);
    public static final n1.b_2 settingKeyUpperE = new n1.b_2(1259616155, app.wallet.ui.ScreenLambda.refreshBalanceIcon, false);
    public static final n1.b_2 settingKeyUpperF = new n1.b_2(-1080998338, app.wallet.ui.ScreenLambda.receiveExpiresLabel, false);
    public static final n1.b_2 settingKeyUpperG = new n1.b_2(-1314326342, app.wallet.ui.ScreenLambda.copyAddressIcon, false);
    public static final n1.b_2 settingKeyUpperH = new n1.b_2(640026461, app.wallet.ui.ScreenLambda.backIcon, false);
    public static final n1.b_2 settingKeyUpperI = new n1.b_2(406698457, app.wallet.ui.ScreenLambda.receiveAddressTabIcon, false);
    public static final n1.b_2 settingKeyUpperJ = new n1.b_2(-1933916036, app.wallet.ui.ScreenLambda.copyInvoiceIcon, false);
    public static final n1.b_2 settingKeyUpperK = new n1.b_2(2127723256, app.wallet.ui.ScreenLambda.copyInvoiceIconLarge, false);
    public static final n1.b_2 settingKeyUpperL = new n1.b_2(-212891237, app.wallet.ui.ScreenLambda.sparkLogo, false);
    public static final n1.b_2 settingKeyUpperM = new n1.b_2(-446219241, app.wallet.ui.ScreenLambda.nwcLogo, false);
    public static final n1.b_2 settingKeyUpperN = new n1.b_2(1664338539, app.wallet.ui.ScreenLambda.walletCloseLabel, false);
    public static final n1.b_2 settingKeyUpperO = new n1.b_2(-1376830233, app.wallet.ui.ScreenLambda.backupPreview, false);
    /**
     * UpperP and UpperQ take their content from ActionButtonContent, the same holder as
     * settingKeyB.
     */
    public static final n1.b_2 settingKeyUpperP = new n1.b_2(151231261, ActionButtonContent.LogoutButton, false);
    public static final n1.b_2 settingKeyUpperQ = new n1.b_2(-1889728097, ActionButtonContent.CancelPaymentButton, false);
    public static final n1.b_2 settingKeyUpperR = new n1.b_2(-2030130588, app.wallet.ui.ScreenLambda.tintedIcon, false);
    /**
     * The last key built in this class; the fields after it reuse existing keys.
     */
    public static final n1.b_2 settingKeyUpperS = new n1.b_2(-222986905, SwipeLambda.INSTANCE, false);

    /** ComposeContentLambda's text dialog (kinds 12 to 14; app.nav.NavComposables): dismiss, done and the field's label. */
    public static final n1.b_2 buttonContent = app.nav.NavComposables.cancelLabel;
    /**
     * Like buttonContent just above, this copies the reference NavComposables holds, so both names
     * point at the same object. This buttonContent is a separate field from
     * PreferenceKeys.buttonContent.
     */
    public static final n1.b_2 actionButtonContent = app.nav.NavComposables.doneLabel;
    /**
     * Same aliasing, read from NavComposables.fieldLabel when this class initializes.
     */
    public static final n1.b_2 label = app.nav.NavComposables.fieldLabel;
}
