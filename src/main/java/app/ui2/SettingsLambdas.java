/*
 * Holds static n1.b_2 instances, each built once from a fixed integer key, a false flag and either
 * an ActionButtonContent member or a WalletDialogContent constant. For a WalletDialogContent
 * constant, its kind picks what is drawn.
 */
package app.ui2;

public abstract class SettingsLambdas {

    public static final n1.b_2 goToWalletButton = new n1.b_2(-173174599, ActionButtonContent.GoToWalletButton, false);
    public static final n1.b_2 buttonContent = new n1.b_2(-1676272905, ActionButtonContent.CancelFallbackButton, false);
    /**
     * WalletDialogContent.walletNotConnectedText is kind 11, which reads its text from the
     * zap_wallet_not_connected string resource instead of a literal.
     */
    public static final n1.b_2 walletNotConnectedText = new n1.b_2(-739239918, WalletDialogContent.walletNotConnectedText, false);
    public static final n1.b_2 connectWalletText = new n1.b_2(-1490789071, WalletDialogContent.connectWalletText, false);
    public static final n1.b_2 copyAddressAction = new n1.b_2(-1033661091, WalletDialogContent.copyAddressAction, false);
    /**
     * Kind 14 draws the same "Message (optional)" text as kind 10 behind optionalMessageLabel, but
     * under a different key.
     */
    public static final n1.b_2 optionalMessageLabelAlt = new n1.b_2(-1647708860, WalletDialogContent.optionalMessageLabelAlt, false);
    public static final n1.b_2 publicLabel = new n1.b_2(-1746459673, WalletDialogContent.publicLabel, false);
    /**
     * Kind 16 draws the IconCache icon with no content description.
     */
    public static final n1.b_2 shieldIconAction = new n1.b_2(-1067713558, WalletDialogContent.shieldIconAction, false);
    public static final n1.b_2 anonymousLabel = new n1.b_2(1517984414, WalletDialogContent.anonymousLabel, false);
    public static final n1.b_2 noIconAction = new n1.b_2(957971937, WalletDialogContent.noIconAction, false);
    public static final n1.b_2 privateLabel = new n1.b_2(-719980350, WalletDialogContent.privateLabel, false);
    public static final n1.b_2 walletIconAction = new n1.b_2(-1307907835, WalletDialogContent.walletIconAction, false);
    public static final n1.b_2 sendButton = new n1.b_2(-1351132131, ActionButtonContent.SendButton, false);
    public static final n1.b_2 cancelSaveButton = new n1.b_2(218562862, ActionButtonContent.CancelSaveButton, false);
    /**
     * Kind 7 draws the fixed large-amount warning sentence as plain text.
     */
    public static final n1.b_2 largeAmountWarning = new n1.b_2(-1920099096, WalletDialogContent.largeAmountWarning, false);
    public static final n1.b_2 saveButton = new n1.b_2(-885543326, ActionButtonContent.SaveButton, false);
    public static final n1.b_2 cancelDefaultButton = new n1.b_2(1230481843, ActionButtonContent.CancelDefaultButton, false);
    public static final n1.b_2 savePresetLabel = new n1.b_2(-2084017970, WalletDialogContent.savePresetLabel, false);
    /**
     * Wraps kind 9, which draws the literal label for an amount in sats.
     */
    public static final n1.b_2 amountSatsLabel = new n1.b_2(1625449309, WalletDialogContent.amountSatsLabel, false);
    public static final n1.b_2 optionalMessageLabel = new n1.b_2(1216786502, WalletDialogContent.optionalMessageLabel, false);
}
