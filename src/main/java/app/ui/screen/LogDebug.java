/*
 * Holds the single LOG_DEBUG log level, known only by its name.
 */
package app.ui.screen;

public final class LogDebug extends LogLevel {
    public static final LogDebug LOG_DEBUG = new LogDebug("LOG_DEBUG");

    public LogDebug(String name) {
        super(name);
    }
}
