/*
 * Holds the single LIFECYCLE state kind, known only by its name.
 */
package app.ui.screen;

public final class LifecycleState extends TorStateKind {
    public static final LifecycleState LIFECYCLE = new LifecycleState("LIFECYCLE");

    public LifecycleState(String name) {
        super(name);
    }
}
