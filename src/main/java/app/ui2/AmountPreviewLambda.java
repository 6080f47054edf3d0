/*
 * Captures a text, size, amount and enabled flag and, when invoked as a two-argument function with
 * a composer, passes them unchanged to NoteUtilsKt.ZapPollProgress.
 */
package app.ui2;

public final class AmountPreviewLambda implements kotlin.jvm.functions.Function2 {

    public final String text;
    public final float size;
    public final long amount;
    public final boolean enabled;

    public AmountPreviewLambda(String text, float size, long amount, boolean enabled, int changedFlags) {
        this.text = text;
        this.size = size;
        this.amount = amount;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).getClass();
        // The changed bits are built from the constant 1, not from any stored value.
        int changedBits = f1.d_2.c0(1);
        NoteUtilsKt.ZapPollProgress(text, size, amount, enabled, composer, changedBits);
        return md.z_2.a;
    }
}
