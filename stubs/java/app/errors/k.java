/*
 * media3 stand-in (androidx.media3 is not served): a player component's listener; b is the
 * component, whose a is the player, whose r is its analytics collector (app.errors.AnalyticsCollector).
 */
package app.errors;

public final class k {

    public static final class Player {
        public final AnalyticsCollector r = new AnalyticsCollector();
    }

    public static final class Component {
        public final Player a = new Player();
    }

    public final Component b = new Component();
}
