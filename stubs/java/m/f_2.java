/* Stand-in: appcompat's CascadingMenuPopup.CascadingMenuInfo as app.events2.PlayerAdapter reads it: b its menu. */
package m;

public class f_2 {
    public final m_2 b;

    public f_2(m_2 menu) {
        this.b = menu;
    }
}
