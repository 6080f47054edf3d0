package ba;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** compose-ui's PainterResources file (PainterResources_androidKt). */
public final class wg {
    private wg() {
    }

    /** painterResource(id); the optimiser dropped its changed int, which callers passed as 0. */
    public static Painter a(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
