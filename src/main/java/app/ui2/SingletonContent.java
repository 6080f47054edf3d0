package app.ui2;

/**
 * The second compiled composable-lambda singleton family that ComposableSingletons wraps (lambda9,
 * lambda10, lambda13 and lambda14; the others take SyncEffect's). As with SyncEffect, the bodies
 * are not in the tree and no file reads those holder fields: each instance only takes part in the
 * restart protocol and emits nothing, as a plain (composer, changed) or a scoped content lambda.
 */
public final class SingletonContent extends app.ui2.SyncEffect {
    public static final SingletonContent lambda9Content = new SingletonContent(0);
    public static final SingletonContent lambda10Content = new SingletonContent(1);
    public static final SingletonContent lambda13Content = new SingletonContent(2);
    public static final SingletonContent lambda14Content = new SingletonContent(3);

    public SingletonContent(int index) {
        super(index);
    }
}
