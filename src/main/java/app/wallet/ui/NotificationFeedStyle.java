package app.wallet.ui;

/**
 * The compiled composable-lambda singleton that GroupComposables.composableLambda10 wraps. Not
 * db.NotificationFeedStyle, the proto message of the same simple name. Its body is not in the tree
 * and no file reads that field: it only takes part in the restart protocol and emits nothing.
 */
public final class NotificationFeedStyle extends app.ui2.SyncEffect {
    public static final NotificationFeedStyle P = new NotificationFeedStyle(0);

    public NotificationFeedStyle(int index) {
        super(index);
    }
}
