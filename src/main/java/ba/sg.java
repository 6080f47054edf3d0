/*
 * Static Java entry points for Compose's clip modifiers; each method hands its Modifier to ClipKt
 * and returns the chained result.
 */
package ba;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** compose-ui's Clip file (ClipKt). */
public final class sg {
    /**
     * The private constructor keeps the holder uninstantiable.
     */
    private sg() {
    }

    /** Modifier.clip(shape). */
    public static Modifier a(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** Modifier.clipToBounds(). */
    public static Modifier b(Modifier modifier) {
        return ClipKt.clipToBounds(modifier);
    }
}
