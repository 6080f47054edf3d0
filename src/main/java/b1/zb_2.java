package b1;

import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3's LocalShapes (internal to the library; its getter is public in the class file). */
public final class zb_2 {
    public static final ProvidableCompositionLocal<Shapes> a = ShapesKt.getLocalShapes();

    private zb_2() {
    }
}
