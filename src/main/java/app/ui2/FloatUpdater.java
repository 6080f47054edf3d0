/*
 * Handles one incoming update. Variants 0 and 1 copy an incoming Float into target only while the
 * pager in source shows page targetIndex. Any other variant stores targetIndex into an int state
 * held in source and resets target to 0.
 */
package app.ui2;

public final class FloatUpdater implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final Object source;
    public final androidx.compose.runtime.MutableFloatState target;
    public final int targetIndex;

    /**
     * Parameter order differs from field order: targetIndex comes first and variant last.
     */
    public FloatUpdater(int targetIndex, Object source, androidx.compose.runtime.MutableFloatState target, int variant) {
        this.variant = variant;
        this.targetIndex = targetIndex;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        androidx.compose.runtime.MutableFloatState floatState = this.target;
        Object source = this.source;
        int targetIndex = this.targetIndex;
        switch (variant) {
            case 0: {
                float floatValue = ((Float) value).floatValue();
                androidx.compose.foundation.pager.PagerState listState = (androidx.compose.foundation.pager.PagerState) source;
                int index = listState.getCurrentPage();
                // With targetIndex 2, a value that arrives while the current page is 2 is stored.
                // At page 3 it is dropped, and target keeps its old value.
                if (targetIndex == index) {
                    floatState.setFloatValue(floatValue);
                }
                return md.z_2.a;
            }
            case 1: {
                float floatValue = ((Float) value).floatValue();
                androidx.compose.foundation.pager.PagerState listState = (androidx.compose.foundation.pager.PagerState) source;
                int index = listState.getCurrentPage();
                if (targetIndex == index) {
                    floatState.setFloatValue(floatValue);
                }
                return md.z_2.a;
            }
            default: {
                androidx.compose.ui.geometry.Offset offset = (androidx.compose.ui.geometry.Offset) value;
                androidx.compose.runtime.MutableIntState intState = (androidx.compose.runtime.MutableIntState) source;
                // Here source must be a MutableIntState, not a PagerState. The int is written
                // before the float is reset.
                intState.setIntValue(targetIndex);
                floatState.setFloatValue(0.0f);
                return md.z_2.a;
            }
        }
    }
}
