package app.ui2;

/**
 * Each key is built once when the class loads and pairs its integer with a state or conversation
 * constant. All pass false as the third argument.
 */
public abstract class PreferenceKeys {
    public static final n1.b_2 prefKeyA = new n1.b_2(-312608266, StateLambdas.STATE_A, false);
    public static final n1.b_2 prefKeyB = new n1.b_2(1482901556, StateLambdas.STATE_B, false);
    public static final n1.b_2 prefKeyC = new n1.b_2(-1152266444, LoadConversationWorker.CONVERSATION_C, false);
    public static final n1.b_2 prefKeyD = new n1.b_2(-126637244, LoadConversationWorker.CONVERSATION_D, false);
    public static final n1.b_2 prefKeyE = new n1.b_2(-1049804670, LoadConversationWorker.CONVERSATION_E, false);
    public static final n1.b_2 prefKeyF = new n1.b_2(-356083427, StateLambdas.STATE_F, false);
    public static final n1.b_2 prefKeyG = new n1.b_2(771822435, StateLambdas.STATE_G, false);
}
