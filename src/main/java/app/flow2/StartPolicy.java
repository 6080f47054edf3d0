/*
 * Chooses how sharing starts by an int kind, building the starting flow in create and naming it in
 * toString.
 */
package app.flow2;

import app.feed.SuspendTask;

public final class StartPolicy implements StartStrategy {
    public final int kind;
    public StartPolicy(int k) {
        kind = k;
    }

    @Override
    public final Sharing create(final re.y_2 scope) {
        int k = kind;
        // Only kind 0 is eager; every other kind, not just 1, builds a FlowSource around a
        // SuspendTask made with the given scope.
        if (k == 0) {
            SharingCommand sharingCommand = SharingCommand.START;
            return new EagerStart(); // eagerly
        } else {
            SuspendTask suspendTask = new SuspendTask(scope, null, 20);
                return new FlowSource(suspendTask);
        } // lazily
    }

    public final String toString() {
        if (kind == 0) {
            return "SharingStarted.Eagerly";
        } else {
            return "SharingStarted.Lazily";
        }
    }
}
