/*
 * Holds three shared b_2 values built once at class initialisation, each from a fixed int key, a
 * content value and false. One comes from ComposableLambdaSwitch._skipTextButton2 and two from
 * Function2 values returned by ScreenContentLambdaKt getters.
 */
package app.wallet.ui;

import n1.b_2;

public abstract class TextStyleKeys {
    public static final b_2 captionStyle;
    public static final b_2 subtitleStyle;
    public static final b_2 titleStyle;

    static {
        ComposableLambdaSwitch composableLambdaSwitch = ComposableLambdaSwitch._skipTextButton2;
        titleStyle = new b_2(1836652146, composableLambdaSwitch, false);
        kotlin.jvm.functions.Function2 screenContentLambda = app.wallet.ui.ScreenContentLambdaKt.getSEARCH_TOPICS();
        subtitleStyle = new b_2(1365520794, screenContentLambda, false);
        kotlin.jvm.functions.Function2 screenContentLambda2 = app.wallet.ui.ScreenContentLambdaKt.getLEADING_ICON();
        captionStyle = new b_2(345994626, screenContentLambda2, false);
    }
}
