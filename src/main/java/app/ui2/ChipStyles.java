package app.ui2;

public abstract class ChipStyles {
    /**
     * Each entry pairs a fixed integer key with one lambda. No two entries share a key.
     */
    public static final n1.b_2 lambda1 = new n1.b_2(-2109676572, TextMeasure.chipLambda1, false);
    public static final n1.b_2 lambda2 = new n1.b_2(-1608418656, StyleLambdas.chipLambda2, false);
    public static final n1.b_2 lambda3 = new n1.b_2(2097664814, StyleLambdas.chipLambda3, false);
    public static final n1.b_2 lambda4 = new n1.b_2(1833017324, StyleLambdas.chipLambda4, false);
    public static final n1.b_2 lambda5 = new n1.b_2(46031687, TextMeasure.chipLambda5, false);
}
