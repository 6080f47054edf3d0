package g0;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** foundation-layout's ColumnScopeInstance (internal object; public in the class file). */
public final class s_2 {
    private s_2() {
    }

    /** ColumnScope.weight(modifier, weight, fill = true); the optimiser dropped fill, always true. */
    public static Modifier b(Modifier modifier, float weight) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
