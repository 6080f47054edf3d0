/*
 * Holds static n1.b_2 instances, each built once from a fixed integer key, a false flag and either
 * an ActionButtonContent member or a WalletDialogContent constant.
 */
package app.ui2;

public abstract class ZapLambdas {

    public static final n1.b_2 copyPaymentIdButton = new n1.b_2(-801248156, ActionButtonContent.CopyPaymentIdButton, false);
    public static final n1.b_2 viewOnSparkscanButton = new n1.b_2(444616411, ActionButtonContent.ViewOnSparkscanButton, false);
    public static final n1.b_2 buttonContent = new n1.b_2(-591729001, ActionButtonContent.DoneButton, false);
    /**
     * Wraps kind 0, which draws the fixed literal hint text.
     */
    public static final n1.b_2 bitcoinAddressHint = new n1.b_2(-932561019, WalletDialogContent.bitcoinAddressHint, false);
    public static final n1.b_2 pasteAction = new n1.b_2(812097122, WalletDialogContent.pasteAction, false);
    public static final n1.b_2 scanAction = new n1.b_2(1192347147, WalletDialogContent.scanAction, false);
    public static final n1.b_2 withdrawButton = new n1.b_2(1054748678, ActionButtonContent.WithdrawButton, false);
    public static final n1.b_2 cancelSendButton = new n1.b_2(1553305480, ActionButtonContent.CancelSendButton, false);
    /**
     * Wraps kind 3, which asks as plain text whether to withdraw everything on-chain.
     */
    public static final n1.b_2 withdrawWarning = new n1.b_2(-361477427, WalletDialogContent.withdrawWarning, false);
}
