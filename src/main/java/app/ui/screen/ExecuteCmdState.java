/*
 * Holds the single EXECUTE_CMD state kind, known only by its name.
 */
package app.ui.screen;

public final class ExecuteCmdState extends TorStateKind {
    public static final ExecuteCmdState EXECUTE_CMD = new ExecuteCmdState("EXECUTE_CMD");

    public ExecuteCmdState(String name) {
        super(name);
    }
}
