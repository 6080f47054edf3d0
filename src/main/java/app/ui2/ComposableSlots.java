package app.ui2;

import app.wallet.ui.IconButtonSlots;
import app.wallet.ui.IconKeys;
import app.wallet.ui.IconSlots;
import app.wallet.ui.LazyListContent;
import app.wallet.ui.NavigationEntries;
import app.wallet.ui.NavigationIconSlots;
import app.wallet.ui.OptionKeys;
import app.wallet.ui.ProfileLambdas;
import app.wallet.ui.SizedIconSlots;
import app.wallet.ui.TitleBarSlots;
import app.wallet.ui.Toggles;
import app.events.wf;

/**
 * One function class covering thirty fixed slot renderers. mode picks the slot, and content is the
 * action given to each of them. Modes 10, 13, 18 and 25 are also built here as the inner slot of
 * modes 11, 14, 19 and 26, and they reuse the same action.
 */
public final class ComposableSlots implements kotlin.jvm.functions.Function2 {
    // Selects which button or bar content is rendered around the action.
    public final int mode;
    public final kotlin.jvm.functions.Function0 content;

    /**
     * Modes 0 to 28 select a specific slot. Any other value renders Toggles.toggle25.
     */
    public ComposableSlots(kotlin.jvm.functions.Function0 action, int i) {
        this.mode = i;
        this.content = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // unit is returned on every path, including the one that calls Q().
        kotlin.Unit unit = md.z_2.a;
        int i = this.mode;
        kotlin.jvm.functions.Function0 action = this.content;
        switch (i) {
            case 0:
                f1.p_2 composer = (f1.p_2) obj;
                // Every case starts with this test. When the low two bits of the second argument
                // equal 2 and C() returns true, only Q() runs. For example, 6 & 3 is 2 and passes,
                // while 7 & 3 is 3 and renders.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    n1.b_2 composableLambda = ItemLambda.buttonLabel;
                    // Modes 0 to 8, 17, 20, 22 to 24, 27, 28 and the default call o with the
                    // action first and the slot seventh, always with 805306368 and 510. A new case
                    // of this shape should keep those values.
                    b1.b8_2.o(action, null, false, null, null, null, composableLambda, composer, 805306368, 510);
                }
                return unit;
            case 1:
                f1.p_2 composer2 = (f1.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.Q();
                } else {
                    n1.b_2 composableLambda2 = Player.buttonLabel;
                    b1.b8_2.o(action, null, false, null, null, null, composableLambda2, composer2, 805306368, 510);
                }
                return unit;
            case 2:
                f1.p_2 composer3 = (f1.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.C()) {
                    composer3.Q();
                } else {
                    n1.b_2 composableLambda3 = GetRelaysCoroutine.primaryLabel;
                    b1.b8_2.o(action, null, false, null, null, null, composableLambda3, composer3, 805306368, 510);
                }
                return unit;
            case 3:
                f1.p_2 composer4 = (f1.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.C()) {
                    composer4.Q();
                } else {
                    n1.b_2 composableLambda4 = GetRelaysCoroutine.secondaryLabel;
                    b1.b8_2.o(action, null, false, null, null, null, composableLambda4, composer4, 805306368, 510);
                }
                return unit;
            case 4:
                f1.p_2 composer5 = (f1.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.C()) {
                    composer5.Q();
                } else {
                    n1.b_2 composableLambda5 = ColorKind.primaryLabel;
                    b1.b8_2.o(action, null, false, null, null, null, composableLambda5, composer5, 805306368, 510);
                }
                return unit;
            case 5:
                f1.p_2 composer6 = (f1.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.C()) {
                    composer6.Q();
                } else {
                    n1.b_2 composableLambda6 = ColorKind.secondaryLabel;
                    b1.b8_2.o(action, null, false, null, null, null, composableLambda6, composer6, 805306368, 510);
                }
                return unit;
            case 6:
                f1.p_2 composer7 = (f1.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.C()) {
                    composer7.Q();
                } else {
                    n1.b_2 composableLambda7 = LambdaHolder.primaryLambda;
                    b1.b8_2.o(action, null, false, null, null, null, composableLambda7, composer7, 805306368, 510);
                }
                return unit;
            case 7:
                f1.p_2 composer8 = (f1.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.C()) {
                    composer8.Q();
                } else {
                    n1.b_2 composableLambda8 = Constants.primaryLabel;
                    b1.b8_2.o(action, null, false, null, null, null, composableLambda8, composer8, 805306368, 510);
                }
                return unit;
            case 8:
                f1.p_2 composer9 = (f1.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.C()) {
                    composer9.Q();
                } else {
                    n1.b_2 composableLambda9 = Constants.secondaryLabel;
                    b1.b8_2.o(action, null, false, null, null, null, composableLambda9, composer9, 805306368, 510);
                }
                return unit;
            case 9:
                f1.p_2 composer10 = (f1.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.C()) {
                    composer10.Q();
                } else {
                    n1.b_2 composableLambda10 = IconSlots.icon;
                    // Modes 9, 10, 12, 13, 15, 16, 18 and 25 call j with the action first and the
                    // slot fifth, always with 196608 and 30.
                    b1.b8_2.j(action, null, false, null, composableLambda10, composer10, 196608, 30);
                }
                return unit;
            case 10:
                f1.p_2 composer11 = (f1.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.C()) {
                    composer11.Q();
                } else {
                    n1.b_2 composableLambda11 = NavigationEntries.navNotes;
                    b1.b8_2.j(action, null, false, null, composableLambda11, composer11, 196608, 30);
                }
                return unit;
            case 11:
                f1.p_2 composer12 = (f1.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.C()) {
                    composer12.Q();
                } else {
                    n1.b_2 composableLambda12 = NavigationEntries.navHome;
                    // The inner content is a new mode 10 instance with the same action, so it
                    // renders the NavigationEntries.navNotes slot.
                    n1.b_2 composableLambdaB = n1.g_2.b(1050351391, new ComposableSlots(action, 10), composer12);
                    float f = wf.a;
                    // The seventh argument comes from n of the value that k returns for b1.z2_2.a.
                    // It is computed again each time this branch renders.
                    b1.f0_2.c(composableLambda12, null, composableLambdaB, null, 0.0f, null, wf.b(((b1.x2_2) composer12.k(b1.z2_2.a)).n, composer12), composer12, 390, 186);
                }
                return unit;
            case 12:
                f1.p_2 composer13 = (f1.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer13.C()) {
                    composer13.Q();
                } else {
                    n1.b_2 composableLambda13 = ProfileLambdas.menuLambda;
                    b1.b8_2.j(action, null, false, null, composableLambda13, composer13, 196608, 30);
                }
                return unit;
            case 13:
                f1.p_2 composer14 = (f1.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer14.C()) {
                    composer14.Q();
                } else {
                    n1.b_2 composableLambda14 = TitleBarSlots.navigationIcon;
                    b1.b8_2.j(action, null, false, null, composableLambda14, composer14, 196608, 30);
                }
                return unit;
            case 14:
                f1.p_2 composer15 = (f1.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer15.C()) {
                    composer15.Q();
                } else {
                    n1.b_2 composableLambda15 = TitleBarSlots.title;
                    // Nests mode 13, the TitleBarSlots.navigationIcon slot, with the same action.
                    n1.b_2 composableLambdaB2 = n1.g_2.b(-488602712, new ComposableSlots(action, 13), composer15);
                    float f2 = wf.a;
                    b1.f0_2.c(composableLambda15, null, composableLambdaB2, null, 0.0f, null, wf.b(((b1.x2_2) composer15.k(b1.z2_2.a)).n, composer15), composer15, 390, 186);
                }
                return unit;
            case 15:
                f1.p_2 composer16 = (f1.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer16.C()) {
                    composer16.Q();
                } else {
                    n1.b_2 composableLambda16 = IconButtonSlots.icon;
                    b1.b8_2.j(action, null, false, null, composableLambda16, composer16, 196608, 30);
                }
                return unit;
            case 16:
                f1.p_2 composer17 = (f1.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer17.C()) {
                    composer17.Q();
                } else {
                    n1.b_2 composableLambda17 = NavigationIconSlots.icon;
                    b1.b8_2.j(action, null, false, null, composableLambda17, composer17, 196608, 30);
                }
                return unit;
            case 17:
                f1.p_2 composer18 = (f1.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer18.C()) {
                    composer18.Q();
                } else {
                    n1.b_2 composableLambda18 = LazyListContent.primaryLabel;
                    b1.b8_2.o(action, null, false, null, null, null, composableLambda18, composer18, 805306368, 510);
                }
                return unit;
            case 18:
                f1.p_2 composer19 = (f1.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer19.C()) {
                    composer19.Q();
                } else {
                    n1.b_2 composableLambda19 = LazyListContent.navigationIcon;
                    b1.b8_2.j(action, null, false, null, composableLambda19, composer19, 196608, 30);
                }
                return unit;
            case 19:
                f1.p_2 composer20 = (f1.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer20.C()) {
                    composer20.Q();
                } else {
                    // Nests mode 18 like modes 11, 14 and 26 do, but passes null as the seventh
                    // argument and 250 instead of 186.
                    b1.f0_2.c(LazyListContent.title, null, n1.g_2.b(-1495062695, new ComposableSlots(action, 18), composer20), null, 0.0f, null, null, composer20, 390, 250);
                }
                return unit;
            case 20:
                f1.p_2 composer21 = (f1.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer21.C()) {
                    composer21.Q();
                } else {
                    n1.b_2 composableLambda20 = LazyListContent.secondaryLabel;
                    b1.b8_2.o(action, null, false, null, null, null, composableLambda20, composer21, 805306368, 510);
                }
                return unit;
            case 21:
                f1.p_2 composer22 = (f1.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer22.C()) {
                    composer22.Q();
                } else {
                    // Mode 21 is the only j call with a modifier, built with p from r1.n_2.a and
                    // 36. Because of that it uses 196656 and 28 rather than 196608 and 30.
                    r1.q_2 modifierP = androidx.compose.foundation.layout.d_2.p(r1.n_2.a, 36);
                    n1.b_2 composableLambda21 = SizedIconSlots.icon;
                    b1.b8_2.j(action, modifierP, false, null, composableLambda21, composer22, 196656, 28);
                }
                return unit;
            case 22:
                f1.p_2 composer23 = (f1.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer23.C()) {
                    composer23.Q();
                } else {
                    n1.b_2 composableLambda22 = SizedIconSlots.buttonLabel;
                    b1.b8_2.o(action, null, false, null, null, null, composableLambda22, composer23, 805306368, 510);
                }
                return unit;
            case 23:
                f1.p_2 composer24 = (f1.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer24.C()) {
                    composer24.Q();
                } else {
                    n1.b_2 composableLambda23 = app.wallet.ui.ComposableSlots.dividerSlot;
                    b1.b8_2.o(action, null, false, null, null, null, composableLambda23, composer24, 805306368, 510);
                }
                return unit;
            case 24:
                f1.p_2 composer25 = (f1.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer25.C()) {
                    composer25.Q();
                } else {
                    n1.b_2 composableLambda24 = app.wallet.ui.ComposableSlots.rowSlot;
                    b1.b8_2.o(action, null, false, null, null, null, composableLambda24, composer25, 805306368, 510);
                }
                return unit;
            case 25:
                f1.p_2 composer26 = (f1.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer26.C()) {
                    composer26.Q();
                } else {
                    n1.b_2 composableLambda25 = IconKeys.secondaryStyle;
                    b1.b8_2.j(action, null, false, null, composableLambda25, composer26, 196608, 30);
                }
                return unit;
            case 26:
                f1.p_2 composer27 = (f1.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer27.C()) {
                    composer27.Q();
                } else {
                    n1.b_2 composableLambda26 = IconKeys.primaryStyle;
                    // Nests mode 25, the IconKeys.secondaryStyle slot, with the same action.
                    n1.b_2 composableLambdaB3 = n1.g_2.b(-1860215944, new ComposableSlots(action, 25), composer27);
                    float f3 = wf.a;
                    b1.f0_2.c(composableLambda26, null, composableLambdaB3, null, 0.0f, null, wf.b(((b1.x2_2) composer27.k(b1.z2_2.a)).n, composer27), composer27, 390, 186);
                }
                return unit;
            case 27:
                f1.p_2 composer28 = (f1.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer28.C()) {
                    composer28.Q();
                } else {
                    n1.b_2 composableLambda27 = OptionKeys.optionKey41;
                    b1.b8_2.o(action, null, false, null, null, null, composableLambda27, composer28, 805306368, 510);
                }
                return unit;
            case 28:
                f1.p_2 composer29 = (f1.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer29.C()) {
                    composer29.Q();
                } else {
                    n1.b_2 composableLambda28 = OptionKeys.optionKey27;
                    b1.b8_2.o(action, null, false, null, null, null, composableLambda28, composer29, 805306368, 510);
                }
                return unit;
            // Reached by mode 29 and by every value outside 0 to 28.
            default:
                f1.p_2 composer30 = (f1.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer30.C()) {
                    composer30.Q();
                } else {
                    n1.b_2 composableLambda29 = Toggles.toggle25;
                    b1.b8_2.o(action, null, false, null, null, null, composableLambda29, composer30, 805306368, 510);
                }
                return unit;
        }
    }
}
