/*
 * Stand-in: appcompat's CascadingMenuPopup hover runnable as app.events2.PlayerAdapter posts it: it
 * closes the next showing menu (when there is one) before the hovered item's menu acts.
 */
package app.base;

public class g9_2 implements Runnable {
    private final Object owner;
    private final m.f_2 nextInfo;
    private final m.o_2 item;
    private final m.m_2 menu;

    public g9_2(Object owner, m.f_2 nextInfo, m.o_2 item, m.m_2 menu) {
        this.owner = owner;
        this.nextInfo = nextInfo;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (nextInfo != null) {
            nextInfo.b.c(false);
        }
    }
}
