/*
 * Holds the single ERROR state kind, known only by its name.
 */
package app.ui.screen;

public final class ErrorState extends TorStateKind {
    public static final ErrorState ERROR = new ErrorState("ERROR");

    public ErrorState(String name) {
        super(name);
    }
}
