/*
 * Holds the single EXECUTE_ACTION state kind, known only by its name.
 */
package app.ui.screen;

public final class ExecuteActionState extends TorStateKind {
    public static final ExecuteActionState EXECUTE_ACTION = new ExecuteActionState("EXECUTE_ACTION");

    public ExecuteActionState(String name) {
        super(name);
    }
}
