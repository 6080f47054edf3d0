/*
 * Stand-in: appcompat's ActionMenuView as app.events2.PlayerAdapter reads it (the served class keeps
 * these private): C its item click listener (a Toolbar's, n.r2_2), x its menu builder callback.
 */
package n;

public class ActionMenuView {
    public Object C;
    public m.k x;
}
