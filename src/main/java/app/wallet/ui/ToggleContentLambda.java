/*
 * Draws either a single toggle button (kind 0) or a bar that puts that same button in its trailing
 * slot (any other kind). The bar branch builds a nested ToggleContentLambda of kind 0 with the
 * same callback and flag, so both branches use one button implementation. Each branch skips to the
 * group end when the low two bits of changed equal 2 and the composer may skip.
 */
package app.wallet.ui;

/**
 * Composable content lambda; kind 0 draws the toggle button (enabled while
 * {@link #checked} is unset), any other kind draws a bar holding that button.
 */
public final class ToggleContentLambda implements kotlin.jvm.functions.Function2 {

    public final int kind;
    public final kotlin.jvm.functions.Function0 onToggle;
    public final boolean checked;

    public ToggleContentLambda(kotlin.jvm.functions.Function0 onToggle, boolean checked, int kind) {
        this.kind = kind;
        this.onToggle = onToggle;
        this.checked = checked;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    // The button's third argument is the inverse of checked: false passes true,
                    // and true passes false.
                    boolean dark = !checked;
                    n1.b_2 toggleLabel = LabelledText.textLabel;
                    b1.b8_2.j(onToggle, null, dark, null, toggleLabel, c, 196608, 26);
                }
                return md.z_2.a;
            }
            default: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    n1.b_2 toggleLabel = LabelledText.iconLabel;
                    // Kind 0 is fixed here, so the nested lambda always takes the button branch
                    // and never builds another bar.
                    n1.b_2 trailingContent = n1.g_2.b(
                            -568782166, new ToggleContentLambda(onToggle, checked, 0), c);
                    float dp = b1.wf.a;
                    b1.f0_2.c(toggleLabel, null, trailingContent, null,
                            0.0f, null,
                            b1.wf.b(b1.x2_2.getN((androidx.compose.material3.ColorScheme) c.consume(b1.z2_2.a)), c), c, 390, 186);
                }
                return md.z_2.a;
            }
        }
    }
}
