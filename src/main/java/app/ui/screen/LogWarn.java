/*
 * Holds the single LOG_WARN log level, known only by its name.
 */
package app.ui.screen;

public final class LogWarn extends LogLevel {
    public static final LogWarn LOG_WARN = new LogWarn("LOG_WARN");

    public LogWarn(String name) {
        super(name);
    }
}
