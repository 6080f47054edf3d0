/*
 * Stand-in: fragment's FragmentHostCallback as app.events2.PlayerAdapter reads it: d its fragment
 * manager, whose O invalidates the host's options menu.
 */
package s4;

public class o_2 {
    public final Manager d;

    public o_2(Manager manager) {
        this.d = manager;
    }

    public interface Manager {
        void O();
    }
}
