/*
 * Holds two shared static n1.b_2 values, each pairing a fixed integer key with a TextMeasure
 * lambda.
 */
package app.ui2;

public abstract class ButtonTextStyles {
    public static final n1.b_2 lambda1 = new n1.b_2(1595346295, TextMeasure.buttonTextLambda1, false);
    public static final n1.b_2 lambda2 = new n1.b_2(-1440428882, TextMeasure.buttonTextLambda2, false);
}
