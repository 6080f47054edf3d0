/*
 * Creates three shared n1.b_2 instances when the class initializes, each wrapping a profile
 * content object read through a ScreenContentLambdaKt getter: the back button, the display name
 * and the about text.
 */
package app.wallet.ui;


/**
 * Composable lambda singletons for the profile screen content.
 */
public abstract class ComposableSlotsAlt {

    public static final n1.b_2 primarySlot = new n1.b_2(1377648950, app.wallet.ui.ScreenContentLambdaKt.getBACK_BUTTON_PROFILE(), false);

    public static final n1.b_2 secondarySlot = new n1.b_2(-1592515496, app.wallet.ui.ScreenContentLambdaKt.getDISPLAY_NAME(), false);

    public static final n1.b_2 tertiarySlot = new n1.b_2(-151751153, app.wallet.ui.ScreenContentLambdaKt.getABOUT(), false);

}
