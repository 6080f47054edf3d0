/* Stand-in: appcompat's MenuItemHoverListener: c onItemHoverEnter, e onItemHoverExit. */
package n;

import android.view.MenuItem;

public interface v0_2 {
    void c(m.m_2 menu, m.o_2 item);

    void e(m.m_2 menu, MenuItem item);
}
