/*
 * Holds the single LOG_INFO log level, known only by its name.
 */
package app.ui.screen;

public final class LogInfo extends LogLevel {
    public static final LogInfo LOG_INFO = new LogInfo("LOG_INFO");

    public LogInfo(String name) {
        super(name);
    }
}
