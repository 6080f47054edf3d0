/*
 * Holds one static n1.b_2 built from LoadConversationWorker's plus-button content.
 */
package app.ui2;

public abstract class WalletLambdas {

    public static final n1.b_2 buttonContent = new n1.b_2(1324467371, LoadConversationWorker.Companion.getPLUS_BUTTON(), false);
}
