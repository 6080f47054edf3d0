package g0;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.Composer;

/**
 * foundation-layout's WindowInsetsHolder (internal; public in the class file). Callers read its
 * insets under the obfuscated field names, which follow the order of the class's fields:
 * captionBar, displayCutout, ime, mandatorySystemGestures, navigationBars, statusBars,
 * systemBars, systemGestures, tappableElement, waterfall, safeDrawing, safeGestures, safeContent.
 * This holds the current holder's insets under those names.
 */
public final class m0_2 {
    public final WindowInsets a;
    public final WindowInsets b;
    public final WindowInsets c;
    public final WindowInsets d;
    public final WindowInsets e;
    public final WindowInsets f;
    public final WindowInsets g;
    public final WindowInsets h;
    public final WindowInsets i;
    public final WindowInsets j;
    public final WindowInsets k;
    public final WindowInsets l;
    public final WindowInsets m;

    private m0_2(WindowInsetsHolder holder) {
        a = holder.getCaptionBar();
        b = holder.getDisplayCutout();
        c = holder.getIme();
        d = holder.getMandatorySystemGestures();
        e = holder.getNavigationBars();
        f = holder.getStatusBars();
        g = holder.getSystemBars();
        h = holder.getSystemGestures();
        i = holder.getTappableElement();
        j = holder.getWaterfall();
        k = holder.getSafeDrawing();
        l = holder.getSafeGestures();
        m = holder.getSafeContent();
    }

    /** WindowInsetsHolder.current(), the holder of the composition's view. */
    public static m0_2 e(Composer composer) {
        return new m0_2(WindowInsetsHolder.Companion.current(composer, 0));
    }
}
