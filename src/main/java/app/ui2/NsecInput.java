/*
 * Composable that may show a dialog driven by two remembered Boolean states. NsecInputField
 * remembers both flags and an NsecWarningEffect built from them, then hands the effect to
 * f1.d_2.f. While the first flag is true, it shows a dialog through wd_2.a whose content wraps the
 * second flag. The function then registers a RestartGroupAction so it can be re-run with the same
 * modifier and flags.
 */
package app.ui2;

import app.common.ComposerGroups;
import app.common.StateContent;
import app.nostr.wd_2;

public abstract class NsecInput {
    /**
     * Matches the literal nsec1 followed by exactly 58 characters from a-z and 0-9, which is 63
     * characters in all.
     */
    public static final kotlin.text.Regex nsecPattern = new kotlin.text.Regex("nsec1[a-z0-9]{58}");

    public static final void NsecInputField(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer $composer, int $changed) {
        androidx.compose.runtime.SnapshotMutationPolicy policy = f1.s0_2.f;
        $composer.startRestartGroup(1033066922);
        // The first branch is taken only when bit 0 of $changed is clear and $composer.getSkipping() is
        // true. Otherwise the flags and effect are set up.
        if (($changed & 1) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startReplaceGroup(-799049862);
            Object it$iv = $composer.rememberedValue();
            Object empty = f1.l_2.a;
            // A slot equal to empty has never been filled, so a new state starting at FALSE is
            // created and stored. On later passes the stored state is reused, so its value
            // survives recomposition.
            if (it$iv == empty) {
                it$iv = f1.d_2.Q(Boolean.FALSE, policy);
                $composer.updateRememberedValue(it$iv);
            }
            androidx.compose.runtime.MutableState showNip05Warning$delegate = (androidx.compose.runtime.MutableState) it$iv;
            Object it$iv2 = ComposerGroups.nextGroup(-799048102, $composer, false);
            if (it$iv2 == empty) {
                it$iv2 = f1.d_2.Q(Boolean.FALSE, policy);
                $composer.updateRememberedValue(it$iv2);
            }
            androidx.compose.runtime.MutableState isNsecValid$delegate = (androidx.compose.runtime.MutableState) it$iv2;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-799039833);
            Object it$iv3 = $composer.rememberedValue();
            // The effect is remembered too, so the same object reaches f1.d_2.f on every pass
            // instead of a new one each time.
            if (it$iv3 == empty) {
                it$iv3 = new NsecWarningEffect(showNip05Warning$delegate, isNsecValid$delegate, null, 1);
                $composer.updateRememberedValue(it$iv3);
            }
            kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) it$iv3;
            $composer.endReplaceGroup();
            f1.d_2.f(effect, $composer, md.z_2.a);
            if ((Boolean) showNip05Warning$delegate.getValue()) {
                $composer.startReplaceGroup(-799026214);
                Object it$iv4 = $composer.rememberedValue();
                if (it$iv4 == empty) {
                    it$iv4 = new DismissAction(0);
                    $composer.updateRememberedValue(it$iv4);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) it$iv4;
                $composer.endReplaceGroup();
                wd_2.a(
                        onDismiss,
                        new androidx.compose.ui.window.DialogProperties(false, false, false),
                        n1.g_2.b(-515842888,
                                new StateContent(5, isNsecValid$delegate),
                                $composer),
                        $composer,
                        438,
                        0
                );
            }
            // modifier is replaced by r1.n_2.a here. After a pass that is not skipped, the restart
            // action below therefore captures that value and not the caller's.
            modifier = r1.n_2.a;
        }
        androidx.compose.runtime.ScopeUpdateScope it$iv5 = $composer.endRestartGroup();
        if (it$iv5 != null) {
            it$iv5.updateScope(new RestartGroupAction(modifier, $changed, 2));
        }
    }
}
