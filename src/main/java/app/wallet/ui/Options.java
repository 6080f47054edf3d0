/*
 * Holds three static n1.b_2 instances, each built from its own int key, a ComposableLambdaSwitch
 * member and false, and created once at class initialization.
 */
package app.wallet.ui;

public abstract class Options {
    public static final n1.b_2 option1 = new n1.b_2(-952675181, ComposableLambdaSwitch._recomputeButton, false);
    public static final n1.b_2 option2 = new n1.b_2(-2114957700, ComposableLambdaSwitch._recomputeOutlinedButton, false);
    public static final n1.b_2 option3 = new n1.b_2(-375375204, ComposableLambdaSwitch._computeNowButton, false);
}
