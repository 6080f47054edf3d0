/*
 * ControlEvent subtype whose shared TYPE constant carries the name NEWCONSENSUS.
 */
package tor.control;

public final class NewConsensusEvent extends ControlEvent {
    public static final NewConsensusEvent TYPE = new NewConsensusEvent("NEWCONSENSUS");

    public NewConsensusEvent(String str) {
        super(str);
    }
}
