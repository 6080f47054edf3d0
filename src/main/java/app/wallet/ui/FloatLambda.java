/*
 * Captures a float and a one-argument callback. When invoked with a composer, it calls
 * SettingsComposables.HueSwatchRow with them, passes f1.d_2.c0(1) as the final argument and
 * returns md.z_2.a.
 */
package app.wallet.ui;

import app.ui.SettingsComposables;

/**
 * Composable content lambda that draws the hue swatch row for the captured
 * amount and callback.
 */
public final class FloatLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Passed through unchanged, with no range check at this level.
     */
    public final float amount;
    public final kotlin.jvm.functions.Function1 content;

    public FloatLambda(float amount, kotlin.jvm.functions.Function1 content, int ignored) {
        this.amount = amount;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object integer) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
        @SuppressWarnings("unused")
        int $changed = ((Integer) integer).intValue();
        SettingsComposables.HueSwatchRow(amount, content, $composer, f1.d_2.c0(1));
        return md.z_2.a;
    }
}
