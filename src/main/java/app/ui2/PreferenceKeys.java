/*
 * Holds seven shared n1.b_2 values, each built from a set integer, a content object and false.
 * Four take static fields of ActionLambda2. Three call LoadConversationWorker.Companion getters,
 * once, when this class is first initialized.
 */
package app.ui2;

public abstract class PreferenceKeys {
    public static final n1.b_2 prefKeyA = new n1.b_2(-312608266, ActionLambda2.emptyContent, false);
    public static final n1.b_2 prefKeyB = new n1.b_2(1482901556, ActionLambda2.sparkleEmoji, false);
    public static final n1.b_2 prefKeyC = new n1.b_2(-1152266444, LoadConversationWorker.Companion.getADD_FROM_KEYBOARD_BUTTON(), false);
    public static final n1.b_2 prefKeyD = new n1.b_2(-126637244, LoadConversationWorker.Companion.getEMOJI_ADD_BUTTON(), false);
    public static final n1.b_2 buttonContent = new n1.b_2(-1049804670, LoadConversationWorker.Companion.getEMOJI_CANCEL_BUTTON(), false);
    public static final n1.b_2 prefKeyF = new n1.b_2(-356083427, ActionLambda2.addCustomEmoji, false);
    public static final n1.b_2 placeholder = new n1.b_2(771822435, ActionLambda2.emojiKeyboardHint, false);
}
