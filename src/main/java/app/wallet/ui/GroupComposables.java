package app.wallet.ui;

/**
 * Eleven values built once, when the class loads, and shared by every caller. Each gets its own
 * integer first argument. All but composableLambda10 take their second argument from LevelKind.
 */
public abstract class GroupComposables {
    public static final n1.b_2 composableLambda1;
    public static final n1.b_2 composableLambda2;
    public static final n1.b_2 composableLambda3;
    public static final n1.b_2 composableLambda4;
    public static final n1.b_2 composableLambda5;
    public static final n1.b_2 composableLambda6;
    public static final n1.b_2 composableLambda7;
    public static final n1.b_2 composableLambda8;
    public static final n1.b_2 composableLambda9;
    public static final n1.b_2 composableLambda10;
    public static final n1.b_2 composableLambda11;

    static {
        composableLambda1 = new n1.b_2(-754039401, LevelKind.G, false);
        composableLambda2 = new n1.b_2(-405094922, LevelKind.J, false);
        composableLambda3 = new n1.b_2(-1319272374, LevelKind.K, false);
        composableLambda4 = new n1.b_2(124078785, LevelKind.L, false);
        composableLambda5 = new n1.b_2(910429442, LevelKind.M, false);
        composableLambda6 = new n1.b_2(1696780099, LevelKind.N, false);
        composableLambda7 = new n1.b_2(471661057, LevelKind.P, false);
        composableLambda8 = new n1.b_2(257688248, LevelKind.Q, false);
        composableLambda9 = new n1.b_2(26425529, LevelKind.R, false);
        composableLambda10 = new n1.b_2(543501940, NotificationFeedStyle.P, false);
        composableLambda11 = new n1.b_2(475545467, LevelKind.H, false);
    }

    /**
     * The relay health list's last item (app.feed.DispatchLambda kind 21 adds it after the relays).
     * Which compiled lambda it was can't be told from the tree (no body of this family is in it): a
     * lazy item of its own that takes part in the restart protocol and emits nothing. A lazy item is
     * a scoped content (item scope, composer, changed): the block is LevelKind's three-argument
     * invoke alone, as the library's checked cast to Function3 would read LevelKind as a Function2.
     */
    @SuppressWarnings("unchecked")
    public static final n1.b_2 footerItem = new n1.b_2(
            1349570520, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) new LevelKind(10)::invoke, false);
}
