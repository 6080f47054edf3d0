/*
 * Captures the arguments of LabelledContentKt.labelledContent and replays them when called with a
 * Composer and an Integer.
 */
package app.ui2;

import app.ui.LabelledContentKt;

public final class LabelledContentLambda implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final String value;
    public final androidx.compose.ui.Modifier modifier;
    public final float weight;
    public final int changed;
    public final int defaults;

    public LabelledContentLambda(String label, String value, androidx.compose.ui.Modifier modifier, float weight, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.modifier = modifier;
        this.weight = weight;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Only changed is ORed with 1 before going through f1.d_2.c0, so 4 becomes 5 and 5 stays
        // 5, while defaults is passed on untouched. The Integer argument is only type-checked.
        int a = f1.d_2.c0(this.changed | 1);
        LabelledContentKt.labelledContent(this.label, this.value, this.modifier, this.weight,
                composer, a, this.defaults);
        return md.z_2.a;
    }
}
