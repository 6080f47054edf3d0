/*
 * Holds the single READY state kind, known only by its name.
 */
package app.ui.screen;

public final class ReadyState extends TorStateKind {
    public static final ReadyState READY = new ReadyState("READY");

    public ReadyState(String name) {
        super(name);
    }
}
