package app.ui2;

import app.ui.PauseIcon;
import app.ui.PlayIcon;
import app.wallet.ui.ComposeSlotLambda;
import app.events.ue_2;
import app.events.xf;
import app.events.yf;

/**
 * The type of subject depends on the variant. It is a nullable String for 0, a String for 1, and
 * f1.y0 otherwise. A mismatched type throws ClassCastException in invoke.
 */
public final class ComposeSwitchContent implements kotlin.jvm.functions.Function2 {

    public final Object subject;
    public final boolean active;
    // Selects which of the three bodies invoke runs
    public final int variant;

    /**
     * Argument order is variant, subject, active, which differs from field order.
     */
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
                f1.p_2 composer = (f1.p_2) composerArg;
                Number number = (Number) changedArg;
                if ((number.intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    boolean playing = this.active;
                    // When active is true the pause icon shows with "Pause" as its description.
                    // When false, the play icon shows with "Play".
                    e2.f_2 icon = playing ? PauseIcon.icon() : PlayIcon.icon();
                    String str = playing ? "Pause" : "Play";
                    // A non-null subject takes the tint from field a. A null subject takes field s
                    // passed through y1.v_2.c with 0.4f.
                    if (((String) this.subject) != null) {
                        composer.W(-428018907);
                        tint = ((b1.x2_2) composer.k(b1.z2_2.a)).a;
                        composer.p(false);
                    } else {
                        composer.W(-428016080);
                        tint = y1.v_2.c(((b1.x2_2) composer.k(b1.z2_2.a)).s, 0.4f);
                        composer.p(false);
                    }
                    // The icon gets a fixed size argument of 36.
                    b1.p7_2.b(icon, str, androidx.compose.foundation.layout.d_2.p(r1.n_2.a, 36), tint, composer, 384, 0);
                }
                return md.z_2.a;
            case 1:
                f1.p_2 composer2 = (f1.p_2) composerArg;
                Number number2 = (Number) changedArg;
                if ((number2.intValue() & 3) == 2 && composer2.C()) {
                    composer2.Q();
                } else {
                    z2.k0_2 textStyle = ((xf) composer2.k(yf.a)).m;
                    boolean selected = this.active;
                    // When selected, the text uses weight f and colour y1.v_2.c. Otherwise it uses
                    // weight d and field q.
                    e3.k fontWeight = selected ? e3.k.f : e3.k.d;
                    composer2.W(1962153605);
                    long color = selected ? y1.v_2.c : ((b1.x2_2) composer2.k(b1.z2_2.a)).q;
                    composer2.p(false);
                    ue_2.b((String) this.subject, androidx.compose.foundation.layout.a_2.o(r1.n_2.a, 18, 8), color, 0L, null, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 48, 0, 65496);
                }
                return md.z_2.a;
            default:
                f1.p_2 composer3 = (f1.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                f1.y0 state = (f1.y0) this.subject;
                if ((intValue & 3) == 2 && composer3.C()) {
                    composer3.Q();
                } else {
                    // Both slots receive the same active flag and state. They differ only in the
                    // last ComposeSlotLambda argument, 1 or 2.
                    b1.l0_2.b(n1.g_2.b(2060261558, new ComposeSlotLambda(this.active, state, 1), composer3), null, n1.g_2.b(1818918968, new ComposeSlotLambda(this.active, state, 2), composer3), composer3, 390);
                }
                return md.z_2.a;
        }
    }

}
