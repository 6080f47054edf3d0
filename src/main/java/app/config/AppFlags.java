/*
 * Holds two process-wide volatile switches, both true by default, and one shared FlagSet instance.
 */
package app.config;

public abstract class AppFlags extends lc.c_2 {
    protected AppFlags() {
        super(null);
    }

    public static volatile boolean enabledFlagB = true;
    public static volatile boolean enabledFlagA = true;
    public static final FlagSet defaultInstance = new FlagSet();
}
