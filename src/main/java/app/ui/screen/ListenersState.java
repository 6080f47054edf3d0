/*
 * Holds the single LISTENERS state kind, known only by its name.
 */
package app.ui.screen;

public final class ListenersState extends TorStateKind {
    public static final ListenersState LISTENERS = new ListenersState("LISTENERS");

    public ListenersState(String name) {
        super(name);
    }
}
