package app.ui2;

public abstract class TextStyles {
    /**
     * As in the other style holders, each lambda is paired with its own fixed integer key.
     */
    public static final n1.b_2 lambda1 = new n1.b_2(-424294561, TextMeasure.textLambda1, false);
    public static final n1.b_2 lambda2 = new n1.b_2(-605865190, StyleLambdas.textLambda2, false);
}
