package g0;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

/** foundation-layout's RowScopeInstance (internal object; public in the class file). */
public final class j1_2 {
    public static final RowScope a = RowScopeInstance.INSTANCE;

    private j1_2() {
    }
}
