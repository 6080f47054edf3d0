/* Stand-in: appcompat's MenuBuilder.Callback: l onMenuItemSelected, d onMenuModeChange. */
package m;

import android.view.MenuItem;

public interface k {
    boolean l(m_2 menu, MenuItem item);

    void d(m_2 menu);
}
