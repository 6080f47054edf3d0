/*
 * Stand-in: Toolbar's item click listener of its ActionMenuView as app.events2.PlayerAdapter reads it:
 * a the toolbar, whose K (its MenuHostHelper) keeps in c the menu providers (s4.t each).
 */
package n;

import java.util.concurrent.CopyOnWriteArrayList;

public class r2_2 {
    public final Toolbar a;

    public r2_2(Toolbar toolbar) {
        this.a = toolbar;
    }

    public static class Toolbar {
        public final MenuHost K = new MenuHost();
    }

    public static class MenuHost {
        public final CopyOnWriteArrayList<Object> c = new CopyOnWriteArrayList<>();
    }
}
