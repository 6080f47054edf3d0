package app.ui2;

/**
 * The second compiled composable-lambda singleton family that ComposableSingletons wraps (lambda9,
 * lambda10, lambda13 and lambda14; the others take SyncEffect's). As with SyncEffect, the bodies
 * are not in the tree and no file reads those holder fields: each instance only takes part in the
 * restart protocol and emits nothing, as a plain (composer, changed) or a scoped content lambda.
 */
@SuppressWarnings("rawtypes")
public final class SingletonContent implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    public final int index;

    public static final SingletonContent lambda9Content = new SingletonContent(0);
    public static final SingletonContent lambda10Content = new SingletonContent(1);
    public static final SingletonContent lambda13Content = new SingletonContent(2);
    public static final SingletonContent lambda14Content = new SingletonContent(3);

    public SingletonContent(int index) {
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
