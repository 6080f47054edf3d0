/*
 * Bundles the arguments of a ZapSoundEffect.ZapSoundEffect call so it can be replayed later with a
 * Composer. invoke takes the Composer from its first argument and passes $enabled, $background and
 * $checked unchanged. Both variant branches make the same call: $$changed is ORed with bit 0 and
 * passed through f1.d_2.c0, and $$default is forwarded as stored.
 */
package app.ui2;

import app.ui.ZapSoundEffect;

public final class ToggleAction2 implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final boolean $enabled;
    public final androidx.compose.ui.Modifier $background;
    public final boolean $checked;
    public final int $$changed;
    public final int $$default;

    /**
     * The last int sets variant, while the two ints before it are stored as $$changed and
     * $$default.
     */
    public ToggleAction2(boolean z, androidx.compose.ui.Modifier background2, boolean z2, int i, int i2, int i3) {
        this.variant = i3;
        this.$enabled = z;
        this.$background = background2;
        this.$checked = z2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (this.variant) {
            case 0:
                ZapSoundEffect.ZapSoundEffect(
                        this.$enabled,
                        this.$background,
                        this.$checked,
                        composer,
                        f1.d_2.c0(this.$$changed | 1),
                        this.$$default
                );
                break;
            default:
                ZapSoundEffect.ZapSoundEffect(
                        this.$enabled,
                        this.$background,
                        this.$checked,
                        composer,
                        f1.d_2.c0(this.$$changed | 1),
                        this.$$default
                );
                break;
        }
        return md.z_2.a;
    }
}
