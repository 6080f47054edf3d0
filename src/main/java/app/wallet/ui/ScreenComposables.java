/*
 * Holds three shared n1.b_2 instances. Each is created once, during class initialisation, with its
 * own fixed key, a content object and false.
 */
package app.wallet.ui;


public abstract class ScreenComposables {
    public static final n1.b_2 PrimaryLambda;
    public static final n1.b_2 SecondaryLambda;
    public static final n1.b_2 TertiaryLambda;

    static {
        // PrimaryLambda and TertiaryLambda take the ComposableLambdaSwitch constants
        // s_skipTextButton and s_undoButton. SecondaryLambda takes the ScreenContentLambda
        // singleton instead.
        ComposableLambdaSwitch composableLambdaSwitch = ComposableLambdaSwitch.s_skipTextButton;
        PrimaryLambda = new n1.b_2(-838848545, composableLambdaSwitch, false);
        ScreenContentLambda screenContentLambda = ScreenContentLambda.INSTANCE;
        SecondaryLambda = new n1.b_2(974854583, screenContentLambda, false);
        ComposableLambdaSwitch composableLambdaSwitch2 = ComposableLambdaSwitch.s_undoButton;
        TertiaryLambda = new n1.b_2(-425878657, composableLambdaSwitch2, false);
    }
}
