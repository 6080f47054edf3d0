/*
 * Stores one target, one callback and one flag, and on invoke casts the composer and calls the
 * composable that kind picks. Kind 0 calls ProfileComponents.altTextChip with target as a
 * Modifier, kind 1 calls SettingsComposables.SectionItem with target as a ThemePreset, and kind 2,
 * handled by the default branch, calls InvoiceScreens.showRecoveryPhrase with target as a String.
 * Each constructor sets kind together with the matching target type, so every branch casts target
 * back to the type its constructor stored. Every branch returns md.z_2.a.
 */
package app.wallet.ui;

import app.theme.ThemePreset;
import app.ui.ProfileComponents;
import app.ui.SettingsComposables;

/**
 * Composable content lambda; {@link #kind} selects which composable is called
 * with the captured target, callback and flag.
 */
public final class ActionLambda2 implements kotlin.jvm.functions.Function2 {

    public final int kind;
    /**
     * A Modifier for kind 0, a ThemePreset for kind 1 and a String for kind 2; invoke casts it
     * back according to kind.
     */
    public final Object target;
    public final kotlin.jvm.functions.Function0 callback;
    public final boolean enabled;

    public ActionLambda2(boolean enabled, kotlin.jvm.functions.Function0 onAction, androidx.compose.ui.Modifier modifier, int ignored) {
        this.kind = 0;
        this.enabled = enabled;
        this.callback = onAction;
        this.target = modifier;
    }

    public ActionLambda2(ThemePreset preset, boolean enabled, kotlin.jvm.functions.Function0 onSelect, int ignored) {
        this.kind = 1;
        this.target = preset;
        this.enabled = enabled;
        this.callback = onSelect;
    }

    public ActionLambda2(String address, kotlin.jvm.functions.Function0 onSendAgain, boolean enabled, int ignored) {
        this.kind = 2;
        this.target = address;
        this.callback = onSendAgain;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
        @SuppressWarnings("unused")
        int $changed = ((Integer) changed).intValue();
        switch (kind) {
            case 0: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) target;
                ProfileComponents.altTextChip(
                        f1.d_2.c0(1), callback, $composer, modifier, enabled);
                break;
            }
            case 1: {
                ThemePreset preset = (ThemePreset) target;
                // SectionItem takes the flag before the callback, unlike the other two branches,
                // and receives f1.d_2.c0(385) where the others receive f1.d_2.c0(1).
                SettingsComposables.SectionItem(preset, enabled, callback,
                        $composer, f1.d_2.c0(385));
                break;
            }
            default: {
                String address = (String) target;
                InvoiceScreens.showRecoveryPhrase(
                        f1.d_2.c0(1), callback, $composer, address, enabled);
                break;
            }
        }
        return md.z_2.a;
    }
}
