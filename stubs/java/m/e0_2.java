/*
 * Stand-in: appcompat's SubMenuBuilder as app.events2.PlayerAdapter reaches it: z the parent menu,
 * A the item it opens from; its root menu is the parent's.
 */
package m;

public class e0_2 extends m_2 {
    public m_2 z;
    public o_2 A;

    public e0_2(m_2 parent, o_2 item) {
        this.z = parent;
        this.A = item;
    }

    @Override
    public m_2 k() {
        return z.k();
    }
}
