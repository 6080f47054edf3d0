package g0;

import androidx.compose.foundation.layout.WindowInsetsHolder;

/**
 * foundation-layout's WindowInsetsHolder (internal; public in the class file). The compiled
 * callers touch its companion ({@link #v}) before they read the current holder (m0_2.e).
 */
public final class s1_2 {
    public static final WindowInsetsHolder.Companion v = WindowInsetsHolder.Companion;

    private s1_2() {
    }
}
