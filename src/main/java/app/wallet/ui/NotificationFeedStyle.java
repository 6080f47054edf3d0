package app.wallet.ui;

/**
 * The compiled composable-lambda singleton that GroupComposables.composableLambda10 wraps. Not
 * db.NotificationFeedStyle, the proto message of the same simple name. Its body is not in the tree
 * and no file reads that field: it only takes part in the restart protocol and emits nothing.
 */
@SuppressWarnings("rawtypes")
public final class NotificationFeedStyle implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    public final int index;

    public static final NotificationFeedStyle P = new NotificationFeedStyle(0);

    public NotificationFeedStyle(int index) {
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
