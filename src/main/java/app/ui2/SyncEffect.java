package app.ui2;

/**
 * A compiled composable-lambda singleton family (one shared instance per index, like ActionLambda2)
 * whose holders are ComposableSingletons (lambda1 to lambda8, lambda11, lambda12), ThemeKeys
 * (header to action) and BottomBarItems (ON_START to ON_DESTROY): each holder wraps one instance in
 * an n1.b_2 with its own key. The bodies of these lambdas are not in the tree, and no file reads the
 * holders' fields, so what each slot drew can't be worked out from a caller: every instance only
 * takes part in the restart protocol (skips when nothing changed) and emits nothing. It is both a
 * plain content lambda (composer, changed) and a scoped one (scope, composer, changed), so either
 * kind of slot may take it. SingletonContent and app.wallet.ui LevelKind / NotificationFeedStyle are
 * families of the same kind and extend it.
 */
@SuppressWarnings("rawtypes")
public class SyncEffect implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    public final int index;

    public static final SyncEffect lambda1Content = new SyncEffect(0);
    public static final SyncEffect lambda2Content = new SyncEffect(1);
    public static final SyncEffect lambda3Content = new SyncEffect(2);
    public static final SyncEffect lambda4Content = new SyncEffect(3);
    public static final SyncEffect lambda5Content = new SyncEffect(4);
    public static final SyncEffect lambda6Content = new SyncEffect(5);
    public static final SyncEffect lambda7Content = new SyncEffect(6);
    public static final SyncEffect lambda8Content = new SyncEffect(7);
    public static final SyncEffect lambda11Content = new SyncEffect(8);
    public static final SyncEffect lambda12Content = new SyncEffect(9);
    public static final SyncEffect header = new SyncEffect(10);
    public static final SyncEffect body = new SyncEffect(11);
    public static final SyncEffect footer = new SyncEffect(12);
    public static final SyncEffect icon = new SyncEffect(13);
    public static final SyncEffect title = new SyncEffect(14);
    public static final SyncEffect subtitle = new SyncEffect(15);
    public static final SyncEffect action = new SyncEffect(16);
    public static final SyncEffect ON_START = new SyncEffect(17);
    public static final SyncEffect ON_STOP = new SyncEffect(18);
    public static final SyncEffect ON_RESUME = new SyncEffect(19);
    public static final SyncEffect ON_PAUSE = new SyncEffect(20);
    public static final SyncEffect ON_DESTROY = new SyncEffect(21);

    public SyncEffect(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return md.z_2.a;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Number) changed).intValue() & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return md.z_2.a;
    }
}
