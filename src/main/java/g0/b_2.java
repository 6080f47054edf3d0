package g0;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * A class into which the optimiser merged foundation-layout's Spacer file and its window-insets
 * padding modifiers.
 */
public final class b_2 {
    private b_2() {
    }

    /** Spacer(modifier); the optimiser dropped its changed int, which callers passed as 0. */
    public static void b(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** Modifier.imePadding(). */
    public static Modifier h(Modifier modifier) {
        return WindowInsetsPadding_androidKt.imePadding(modifier);
    }

    /** Modifier.navigationBarsPadding(). */
    public static Modifier j(Modifier modifier) {
        return WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }

    /** Modifier.systemBarsPadding(). */
    public static Modifier k(Modifier modifier) {
        return WindowInsetsPadding_androidKt.systemBarsPadding(modifier);
    }
}
