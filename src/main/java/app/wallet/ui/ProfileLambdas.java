/*
 * Four shared n1.b_2 values, created once at class load, each pairing its own fixed int key with
 * one ScreenContent2 member and false.
 */
package app.wallet.ui;

public abstract class ProfileLambdas {

    public static final n1.b_2 menuLambda = new n1.b_2(-534642743, ScreenContent2.backButtonSecond, false);

    public static final n1.b_2 headerLambda = new n1.b_2(-1308513443, ScreenContent2.moreOptionsButton, false);

    public static final n1.b_2 footerLambda = new n1.b_2(1000234085, ScreenContent2.deleteListTitle, false);

    public static final n1.b_2 buttonLambda = new n1.b_2(-484586456, ScreenContent2.removeButtonSecond, false);
}
