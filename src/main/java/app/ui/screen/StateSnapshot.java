/*
 * Pairs a SubscriptionWorker with an index; the constructor takes the worker first.
 */
package app.ui.screen;

public final class StateSnapshot {
    public final int index;
    public final SubscriptionWorker state;

    public StateSnapshot(SubscriptionWorker subscriptionWorker, int index) {
        this.index = index;
        this.state = subscriptionWorker;
    }
}
