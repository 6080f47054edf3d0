/*
 * Builds five public constants in one static initializer that runs when the class is first
 * initialized, so every caller shares the same instances. Each constructor call pairs a fixed
 * integer with the value read just before it.
 */
package app.ui2;

/**
 * Five shared specs built once at class load; each wraps one LoadConversationWorker or ActionLambda2 value
 * with the flag false.
 */
public abstract class ColorSpecs {
    public static final n1.b_2 primarySpec;
    public static final n1.b_2 primaryVariantSpec;
    public static final n1.b_2 secondarySpec;
    public static final n1.b_2 secondaryVariantSpec;
    public static final n1.b_2 backgroundSpec;

    static {
        // Three of the wrapped values come from LoadConversationWorker.Companion getters and two
        // from ActionLambda2 static fields.
        LoadConversationWorker saveButton = LoadConversationWorker.Companion.getSAVE_BUTTON();
        primarySpec = new n1.b_2(-189403368, saveButton, false);
        LoadConversationWorker cancelButton = LoadConversationWorker.Companion.getCANCEL_BUTTON();
        primaryVariantSpec = new n1.b_2(-1977273190, cancelButton, false);
        ActionLambda2 addAltText = ActionLambda2.addAltText;
        secondarySpec = new n1.b_2(281882335, addAltText, false);
        ActionLambda2 altEditorHint = ActionLambda2.altEditorHint;
        secondaryVariantSpec = new n1.b_2(1007419983, altEditorHint, false);
        LoadConversationWorker clearButton = LoadConversationWorker.Companion.getCLEAR_BUTTON();
        backgroundSpec = new n1.b_2(115891666, clearButton, false);
    }
}
