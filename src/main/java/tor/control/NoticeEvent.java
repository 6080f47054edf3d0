/*
 * ControlEvent subtype whose TYPE constant carries the name NOTICE.
 */
package tor.control;

public final class NoticeEvent extends ControlEvent {
    public static final NoticeEvent TYPE = new NoticeEvent("NOTICE");

    public NoticeEvent(String str) {
        super(str);
    }
}
