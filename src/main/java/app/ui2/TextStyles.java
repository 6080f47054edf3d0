/*
 * Holds two shared static n1.b_2 values, each built from a fixed integer key and a content object.
 */
package app.ui2;

public abstract class TextStyles {
    public static final n1.b_2 titleStyle = new n1.b_2(-424294561, NoteActionComposables.pasteBlockedWarning, false);
    public static final n1.b_2 lambda2 = new n1.b_2(-605865190, LoadConversationWorker.Companion.getANIMATED_DIVIDER(), false);
}
