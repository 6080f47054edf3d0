package app.ui2;


/**
 * Each key is built once when the class loads, so every reader shares one instance per key. All
 * pass false as the third argument. The integers differ from each other, and the letter suffixes
 * say nothing about what a key holds.
 */
public abstract class SettingKeys {
    public static final n1.b_2 settingKeyA = new n1.b_2(-430849697, ContentLambda5.showQrCodeItem, false);
    /**
     * One of the few keys whose content comes from ActionButtonContent rather than ContentLambda2
     * or ContentLambda5.
     */
    public static final n1.b_2 settingKeyB = new n1.b_2(783992977, ActionButtonContent.CancelWalletButton, false);
    public static final n1.b_2 settingKeyC = new n1.b_2(850734742, ContentLambda2.backIcon, false);
    public static final n1.b_2 settingKeyD = new n1.b_2(880251057, ContentLambda2.searchIcon, false);
    public static final n1.b_2 settingKeyE = new n1.b_2(1805848584, ContentLambda2.menuIcon, false);
    public static final n1.b_2 settingKeyF = new n1.b_2(-1437535868, ContentLambda2.closeIcon, false);
    public static final n1.b_2 settingKeyG = new n1.b_2(-1408130127, ContentLambda2.editIcon, false);
    public static final n1.b_2 settingKeyH = new n1.b_2(-154331603, ContentLambda2.deleteIcon, false);
    public static final n1.b_2 settingKeyI = new n1.b_2(-896052016, ContentLambda2.shareIcon, false);
    public static final n1.b_2 settingKeyJ = new n1.b_2(357746508, ContentLambda5.qrIcon, false);
    public static final n1.b_2 settingKeyK = new n1.b_2(-1696223564, ContentLambda5.messagesTitle, false);
    public static final n1.b_2 settingKeyL = new n1.b_2(-297716176, ContentLambda5.emailIcon, false);
    public static final n1.b_2 settingKeyM = new n1.b_2(-383973905, ContentLambda5.listsTitle, false);
    public static final n1.b_2 settingKeyN = new n1.b_2(869824619, ContentLambda5.listIcon, false);
    public static final n1.b_2 settingKeyO = new n1.b_2(128104206, ContentLambda5.draftsItem, false);
    public static final n1.b_2 settingKeyP = new n1.b_2(1381902730, ContentLambda5.miscIcon, false);
    public static final n1.b_2 settingKeyQ = new n1.b_2(640182317, ContentLambda5.torItem, false);
    public static final n1.b_2 settingKeyR = new n1.b_2(1152260428, ContentLambda5.settingsItem, false);
    public static final n1.b_2 settingKeyS = new n1.b_2(-1888908344, ContentLambda5.fallbackIcon, false);
    public static final n1.b_2 settingKeyT = new n1.b_2(1633582330, ContentLambda2.homeIcon, false);
    public static final n1.b_2 settingKeyU = new n1.b_2(-243753354, ContentLambda2.chatIcon, false);
    public static final n1.b_2 settingKeyV = new n1.b_2(-1096187741, ContentLambda2.walletIcon, false);
    public static final n1.b_2 settingKeyW = new n1.b_2(-1329515745, ContentLambda2.accountIcon, false);
    public static final n1.b_2 settingKeyX = new n1.b_2(624837058, ContentLambda2.relayIcon, false);
    public static final n1.b_2 settingKeyY = new n1.b_2(391509054, ContentLambda2.settingsIcon, false);
    public static final n1.b_2 settingKeyZ = new n1.b_2(-1949105439, ContentLambda2.infoIcon, false);
    public static final n1.b_2 settingKeyUpperA = new n1.b_2(2112533853, ContentLambda2.alertIcon, false);
    public static final n1.b_2 settingKeyUpperB = new n1.b_2(-228080640, ContentLambda2.warningIcon, false);
    public static final n1.b_2 settingKeyUpperC = new n1.b_2(-461408644, ContentLambda2.checkIcon, false);
    public static final n1.b_2 settingKeyUpperD = new n1.b_2(1492944159, ContentLambda2.copyIcon, false);
    public static final n1.b_2 settingKeyUpperE = new n1.b_2(1259616155, ContentLambda2.pasteIcon, false);
    public static final n1.b_2 settingKeyUpperF = new n1.b_2(-1080998338, ContentLambda2.refreshIcon, false);
    public static final n1.b_2 settingKeyUpperG = new n1.b_2(-1314326342, ContentLambda2.sendIcon, false);
    public static final n1.b_2 settingKeyUpperH = new n1.b_2(640026461, ContentLambda2.receiveIcon, false);
    public static final n1.b_2 settingKeyUpperI = new n1.b_2(406698457, ContentLambda2.scanIcon, false);
    public static final n1.b_2 settingKeyUpperJ = new n1.b_2(-1933916036, ContentLambda2.noteIcon, false);
    public static final n1.b_2 settingKeyUpperK = new n1.b_2(2127723256, ContentLambda2.articleIcon, false);
    public static final n1.b_2 settingKeyUpperL = new n1.b_2(-212891237, ContentLambda2.mediaIcon, false);
    public static final n1.b_2 settingKeyUpperM = new n1.b_2(-446219241, ContentLambda2.musicIcon, false);
    public static final n1.b_2 settingKeyUpperN = new n1.b_2(1664338539, ContentLambda2.liveIcon, false);
    public static final n1.b_2 settingKeyUpperO = new n1.b_2(-1376830233, ContentLambda2.zapIcon, false);
    /**
     * This key and the next take button content from ActionButtonContent, so swapping their
     * integers swaps which button each key pairs with.
     */
    public static final n1.b_2 settingKeyUpperP = new n1.b_2(151231261, ActionButtonContent.LogoutButton, false);
    public static final n1.b_2 settingKeyUpperQ = new n1.b_2(-1889728097, ActionButtonContent.CancelPaymentButton, false);
    public static final n1.b_2 settingKeyUpperR = new n1.b_2(-2030130588, ContentLambda2.lockIcon, false);
    /**
     * The only entry that uses a singleton instance instead of a named content field.
     */
    public static final n1.b_2 settingKeyUpperS = new n1.b_2(-222986905, SwipeLambda.INSTANCE, false);
}
