/*
 * Holds two shared n1.b_2 constants, each built from a fixed integer, one LoadConversationWorker
 * content value and false.
 */
package app.ui2;

public abstract class DefaultKeys {
    public static final n1.b_2 DEFAULT_FIRST =
            new n1.b_2(700266822, LoadConversationWorker.PRIMARY_CONTENT, false);
    public static final n1.b_2 DEFAULT_SECOND =
            new n1.b_2(-882360499, LoadConversationWorker.SECONDARY_CONTENT, false);
}
