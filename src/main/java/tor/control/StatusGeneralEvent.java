/*
 * ControlEvent subtype whose shared TYPE constant carries the name STATUS_GENERAL.
 */
package tor.control;

public final class StatusGeneralEvent extends ControlEvent {
    public static final StatusGeneralEvent TYPE = new StatusGeneralEvent("STATUS_GENERAL");

    public StatusGeneralEvent(String str) {
        super(str);
    }
}
