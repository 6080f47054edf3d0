/*
 * Adds nothing to ConnectionTask and only passes the state selector to its constructor.
 */
package app.tor2;

public final class ReceiverFilterCancel extends ConnectionTask {
    public ReceiverFilterCancel(int $$streamestream$app_schedule_task$switch) {
        super($$streamestream$app_schedule_task$switch);
    }
}
