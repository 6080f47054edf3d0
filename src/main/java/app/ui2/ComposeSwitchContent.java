/*
 * Holds three composable bodies behind one two-argument lambda taking a Composer and a
 * changed-flags number, picked by variant. Variant 0 draws a 36-unit play or pause icon, variant 1
 * draws a padded text label, and any other variant hands two ComposeSlotLambda slots to b1.l0_2.b.
 * In every variant active drives the choice, and subject supplies the text, the tint switch or the
 * shared state.
 */
package app.ui2;

import app.ui.PauseIcon;
import app.ui.PlayIcon;
import app.wallet.ui.ComposeSlotLambda;
import b1.ue_2;
import b1.xf;
import b1.yf;

/**
 * The type of subject depends on the variant. It is a nullable String for 0, a String for 1, and
 * androidx.compose.runtime.MutableState otherwise. A mismatched type throws ClassCastException in invoke.
 */
public final class ComposeSwitchContent implements kotlin.jvm.functions.Function2 {

    public final Object subject;
    public final boolean active;
    // Selects which of the three bodies invoke runs
    public final int variant;

    public ComposeSwitchContent(int i, Object obj, boolean z) {
        this.variant = i;
        this.active = z;
        this.subject = obj;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        long tint;
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                Number number = (Number) changedArg;
                // Skips only when the low two bits of changed equal 2 and the composer reports
                // skipping. For example changed 6 gives 6 & 3 = 2, so the body is skipped, while
                // changed 1 gives 1 and the icon is drawn.
                if ((number.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean playing = this.active;
                    androidx.compose.ui.graphics.vector.ImageVector icon = playing ? PauseIcon.icon() : PlayIcon.icon();
                    String str = playing ? "Pause" : "Play";
                    // A non-null subject picks the scheme colour from getA; a null one uses getS
                    // passed with 0.4f to y1.V_2Kt.c. Each branch opens its own replace group with
                    // a distinct key, so switching between them replaces the group.
                    if (((String) this.subject) != null) {
                        composer.startReplaceGroup(-428018907);
                        tint = b1.x2_2.getA((androidx.compose.material3.ColorScheme) composer.consume(b1.z2_2.a));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-428016080);
                        tint = y1.V_2Kt.c(androidx.compose.ui.graphics.Color.Companion, b1.x2_2.getS((androidx.compose.material3.ColorScheme) composer.consume(b1.z2_2.a)), 0.4f);
                        composer.endReplaceGroup();
                    }
                    // The text chosen above ("Pause" while active, "Play" otherwise) is passed
                    // alongside the icon.
                    b1.p7_2.b(icon, str, androidx.compose.foundation.layout.d_2.p(r1.n_2.a, 36), tint, composer, 384, 0);
                }
                return md.z_2.a;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                Number number2 = (Number) changedArg;
                if ((number2.intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    androidx.compose.ui.text.TextStyle textStyle = b1.xf.getM((androidx.compose.material3.Typography) composer2.consume(yf.a));
                    boolean selected = this.active;
                    // When active, the label is semibold and coloured by y1.V_2Kt.getC; otherwise
                    // it is normal weight and coloured from the scheme through getQ. The colour is
                    // read inside replace group 1962153605.
                    androidx.compose.ui.text.font.FontWeight fontWeight = selected ? androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold() : androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
                    composer2.startReplaceGroup(1962153605);
                    long color = selected ? y1.V_2Kt.getC(androidx.compose.ui.graphics.Color.Companion) : b1.x2_2.getQ((androidx.compose.material3.ColorScheme) composer2.consume(b1.z2_2.a));
                    composer2.endReplaceGroup();
                    // subject is cast to String here, so a variant 1 instance built with another
                    // type fails at this cast.
                    ue_2.b((String) this.subject, androidx.compose.foundation.layout.a_2.o(r1.n_2.a, 18, 8), color, 0L, null, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 48, 0, 65496);
                }
                return md.z_2.a;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.subject;
                if ((intValue & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Both slots get the same active flag and state, so they read and write one
                    // MutableState; the keys 2060261558 and 1818918968 keep the two slots apart in
                    // the composition.
                    b1.l0_2.b(n1.g_2.b(2060261558, new ComposeSlotLambda(this.active, state, 1), composer3), null, n1.g_2.b(1818918968, new ComposeSlotLambda(this.active, state, 2), composer3), composer3, 390);
                }
                return md.z_2.a;
        }
    }

}
