/*
 * Gives Java callers Compose's windowInsetsPadding as a static call: a takes a modifier and insets
 * and returns that modifier padded by them.
 */
package g0;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.ui.Modifier;

/** foundation-layout's WindowInsetsPadding file (WindowInsetsPaddingKt). */
public final class v1_2 {
    private v1_2() {
    }

    /** Modifier.windowInsetsPadding(insets). */
    public static Modifier a(Modifier modifier, WindowInsets insets) {
        return WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets);
    }
}
