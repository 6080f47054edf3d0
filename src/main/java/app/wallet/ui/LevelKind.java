package app.wallet.ui;

/**
 * A compiled composable-lambda singleton family (one shared instance per index) that GroupComposables
 * wraps (composableLambda1 to 9 and 11). Not db.LevelKind, the proto enum of the same simple name.
 * The bodies of these lambdas are not in the tree and no file reads GroupComposables' fields, so
 * what each drew can't be worked out: every instance only takes part in the restart protocol and
 * emits nothing, as a plain (composer, changed) or a scoped content lambda.
 */
public final class LevelKind extends app.ui2.SyncEffect {
    public static final LevelKind G = new LevelKind(0);
    public static final LevelKind H = new LevelKind(1);
    public static final LevelKind J = new LevelKind(2);
    public static final LevelKind K = new LevelKind(3);
    public static final LevelKind L = new LevelKind(4);
    public static final LevelKind M = new LevelKind(5);
    public static final LevelKind N = new LevelKind(6);
    public static final LevelKind P = new LevelKind(7);
    public static final LevelKind Q = new LevelKind(8);
    public static final LevelKind R = new LevelKind(9);

    public LevelKind(int index) {
        super(index);
    }
}
