/*
 * ControlEvent subtype whose TYPE constant carries the name CELL_STATS.
 */
package tor.control;

public final class CellStatsEvent extends ControlEvent {
    public static final CellStatsEvent TYPE = new CellStatsEvent("CELL_STATS");

    public CellStatsEvent(String str) {
        super(str);
    }
}
