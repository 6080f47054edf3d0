/*
 * Holds the single STATE kind, known only by its name.
 */
package app.ui.screen;

public final class StateLog extends TorStateKind {
    public static final StateLog STATE = new StateLog("STATE");

    public StateLog(String name) {
        super(name);
    }
}
