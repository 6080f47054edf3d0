/*
 * ControlEvent subtype whose shared TYPE constant carries the name BUILDTIMEOUT_SET.
 */
package tor.control;

public final class BuildTimeoutSetEvent extends ControlEvent {
    public static final BuildTimeoutSetEvent TYPE = new BuildTimeoutSetEvent("BUILDTIMEOUT_SET");

    public BuildTimeoutSetEvent(String str) {
        super(str);
    }
}
