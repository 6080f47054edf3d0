package app.ui;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** foundation's Canvas file (CanvasKt). */
public final class yh {
    private yh() {
    }

    /**
     * Canvas(modifier, onDraw), the optimiser having moved the changed int first and the modifier
     * last; the call goes straight through with the callers' changed int.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(int changed, Function1 onDraw, Composer composer, Modifier modifier) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }
}
