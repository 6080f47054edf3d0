package app.wallet.ui;

import app.ui2.ScreenContentLambda;
import n1.b_2;

/**
 * Same pattern as IconKeys. titleStyle wraps a ComposableLambdaSwitch constant, while the other
 * two wrap ScreenContentLambda constants.
 */
public abstract class TextStyleKeys {
    public static final b_2 captionStyle;
    public static final b_2 subtitleStyle;
    public static final b_2 titleStyle;

    static {
        ComposableLambdaSwitch composableLambdaSwitch = ComposableLambdaSwitch.skipTextButtonAlt;
        titleStyle = new b_2(1836652146, composableLambdaSwitch, false);
        ScreenContentLambda screenContentLambda = ScreenContentLambda.SEARCH_TOPICS;
        subtitleStyle = new b_2(1365520794, screenContentLambda, false);
        ScreenContentLambda screenContentLambda2 = ScreenContentLambda.LEADING_ICON;
        captionStyle = new b_2(345994626, screenContentLambda2, false);
    }
}
