/*
 * Holds fourteen shared n1.b_2 values plus two fields that alias labels defined in
 * app.nav.NavComposables. Each of the fourteen is built once when the class is initialized, from a
 * fixed integer key, a content constant taken from SyncEffect or SingletonContent, and false.
 * Because every field is static final, all users read the same instances, and nothing can replace
 * them after initialization.
 */
package app.ui2;

/**
 * Declared abstract and holding only static members, so it is never instantiated; callers read its
 * fields directly.
 */
public abstract class ComposableSingletons {
    /**
     * Each lambdaN field is built from the content constant with the same number, lambdaNContent.
     */
    public static final n1.b_2 lambda1;
    public static final n1.b_2 lambda2;
    public static final n1.b_2 lambda3;
    public static final n1.b_2 lambda4;
    public static final n1.b_2 lambda5;
    public static final n1.b_2 lambda6;
    public static final n1.b_2 lambda7;
    public static final n1.b_2 lambda8;
    public static final n1.b_2 lambda9;
    public static final n1.b_2 lambda10;
    public static final n1.b_2 lambda11;
    public static final n1.b_2 lambda12;
    public static final n1.b_2 lambda13;
    public static final n1.b_2 lambda14;

    static {
        // Each field pairs its own key with one content constant, and all fourteen keys differ, so
        // changing one key or swapping one content constant touches only that field.
        SyncEffect syncEffect = SyncEffect.lambda1Content;
        lambda1 = new n1.b_2(1261366465, syncEffect, false);
        SyncEffect syncEffect2 = SyncEffect.lambda2Content;
        lambda2 = new n1.b_2(712273179, syncEffect2, false);
        SyncEffect syncEffect3 = SyncEffect.lambda3Content;
        lambda3 = new n1.b_2(2126371611, syncEffect3, false);
        SyncEffect syncEffect4 = SyncEffect.lambda4Content;
        lambda4 = new n1.b_2(280917449, syncEffect4, false);
        SyncEffect syncEffect5 = SyncEffect.lambda5Content;
        lambda5 = new n1.b_2(-2084162541, syncEffect5, false);
        SyncEffect syncEffect6 = SyncEffect.lambda6Content;
        lambda6 = new n1.b_2(1405829696, syncEffect6, false);
        SyncEffect syncEffect7 = SyncEffect.lambda7Content;
        lambda7 = new n1.b_2(-5191359, syncEffect7, false);
        SyncEffect syncEffect8 = SyncEffect.lambda8Content;
        lambda8 = new n1.b_2(-1416212414, syncEffect8, false);
        // lambda9, lambda10, lambda13 and lambda14 take their content from SingletonContent; the
        // other ten use SyncEffect constants.
        SingletonContent singletonContent = SingletonContent.lambda9Content;
        lambda9 = new n1.b_2(306168648, singletonContent, false);
        SingletonContent singletonContent2 = SingletonContent.lambda10Content;
        lambda10 = new n1.b_2(-1842128566, singletonContent2, false);
        SyncEffect syncEffect9 = SyncEffect.lambda11Content;
        lambda11 = new n1.b_2(-621462321, syncEffect9, false);
        SyncEffect syncEffect10 = SyncEffect.lambda12Content;
        lambda12 = new n1.b_2(451872720, syncEffect10, false);
        SingletonContent singletonContent3 = SingletonContent.lambda13Content;
        lambda13 = new n1.b_2(-1740351843, singletonContent3, false);
        SingletonContent singletonContent4 = SingletonContent.lambda14Content;
        lambda14 = new n1.b_2(583749570, singletonContent4, false);
    }

    /** ComposeContentLambda's dismiss label (kind 7; app.nav.NavComposables). */
    public static final n1.b_2 buttonContent = app.nav.NavComposables.cancelLabel;

    /**
     * TabContent kind 0's text button label: that button clears its dialog's flag and runs the
     * action (ToggleAction mode 12); no caller of TabContent names the dialog, so the label is
     * the plain "OK" of NavComposables.
     */
    public static final n1.b_2 lambdaOne = app.nav.NavComposables.okLabel;
}
