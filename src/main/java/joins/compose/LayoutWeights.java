package joins.compose;

/**
 * foundation-layout's LayoutWeightElement, the element of RowScope/ColumnScope weight(...), which
 * Kotlin can't construct (the class is internal to the library); Java sees it as the public class
 * it is in the bytecode. Decompiled screens build it directly: LayoutWeightElement(weight, fill).
 */
public final class LayoutWeights {
    private LayoutWeights() {
    }

    public static androidx.compose.ui.Modifier element(float weight, boolean fill) {
        return new androidx.compose.foundation.layout.LayoutWeightElement(weight, fill);
    }
}
