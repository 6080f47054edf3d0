/*
 * Gesture callback that updates a zoom factor and an offset held in two Compose states. c reads
 * the drag offset from its second argument and the zoom multiplier from its third. The variant
 * changes only the first of the two bounds given to b_2.b: 0.5F for variant 0 and 1.0F for any
 * other value.
 */
package app.ui2;

public final class ZoomGestureAction implements be.g_2 {
    public final int variant;
    public final androidx.compose.runtime.MutableFloatState $zoomState;
    public final androidx.compose.runtime.MutableState $scaleState;

    public ZoomGestureAction(androidx.compose.runtime.MutableFloatState zoomState, androidx.compose.runtime.MutableState mutableState, int i) {
        this.variant = i;
        this.$zoomState = zoomState;
        this.$scaleState = mutableState;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3, Object obj4) {
        long j;
        x1.c_2 dragOffset = (x1.c_2) obj2;
        float floatValue = (Float) obj3;
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.MutableFloatState zoomState = this.$zoomState;
                float min = android.support.v4.media.session.b_2.b(zoomState.getFloatValue() * floatValue, 0.5F, 5.0F);
                // Above 1.0F, the offset is recomputed from the stored offset and from the drag
                // offset combined through x1.C_2Kt.k with the zoom read before setFloatValue runs,
                // so moving that update earlier would change the result. At or below 1.0F the
                // offset becomes 0L. For example, zoom 2.0 times 1.5 passes 3.0 to b_2.b.
                if (min > 1.0F) {
                    j = x1.C_2Kt.j(androidx.compose.ui.geometry.Offset.Companion, ((x1.c_2) this.$scaleState.getValue()).a, x1.C_2Kt.k(androidx.compose.ui.geometry.Offset.Companion, dragOffset.a, zoomState.getFloatValue()));
                } else {
                    j = 0L;
                }
                this.$scaleState.setValue(new x1.c_2(j));
                zoomState.setFloatValue(min);
                break;
            default:
                androidx.compose.runtime.MutableFloatState zoomState2 = this.$zoomState;
                float min2 = android.support.v4.media.session.b_2.b(zoomState2.getFloatValue() * floatValue, 1.0F, 5.0F);
                if (min2 > 1.0F) {
                    j = x1.C_2Kt.j(androidx.compose.ui.geometry.Offset.Companion, ((x1.c_2) this.$scaleState.getValue()).a, x1.C_2Kt.k(androidx.compose.ui.geometry.Offset.Companion, dragOffset.a, zoomState2.getFloatValue()));
                } else {
                    j = 0L;
                }
                this.$scaleState.setValue(new x1.c_2(j));
                zoomState2.setFloatValue(min2);
                break;
        }
        return md.z_2.a;
    }
}
