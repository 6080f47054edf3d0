/*
 * An abstract TorStateKind subtype that groups the log-level kinds by name.
 */
package app.ui.screen;

public abstract class LogLevel extends TorStateKind {
    public LogLevel(String name) {
        super(name);
    }
}
