/*
 * Turns one no-argument action into composable content chosen by an integer mode. invoke receives
 * a Composer and an integer, and each mode either hands the action plus a fixed content value to
 * b1.b8_2.o or b1.b8_2.j, or builds a b1.f0_2.c call whose inner slot is a second ComposableSlots
 * of a lower mode. Modes 11, 14, 19 and 26 nest modes 10, 13, 18 and 25 respectively, passing the
 * same action down. Every mode first checks whether the composer may skip, and every path returns
 * Unit.
 */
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
import b1.wf;

/**
 * The first invoke argument must be a Composer and the second a Number, or the casts in every
 * branch throw ClassCastException.
 */
public final class ComposableSlots implements kotlin.jvm.functions.Function2 {
    // Selects which button or bar content is rendered around the action.
    public final int mode;
    /**
     * Every mode passes this action on unchanged; no mode calls it directly, it is only handed to
     * b1.b8_2.o, b1.b8_2.j or a nested instance.
     */
    public final kotlin.jvm.functions.Function0 content;

    /**
     * Takes the action first and the mode second, the reverse of the field order; the nested
     * instances built in modes 11, 14, 19 and 26 follow this order.
     */
    public ComposableSlots(kotlin.jvm.functions.Function0 action, int i) {
        this.mode = i;
        this.content = action;
    }

    /**
     * Dispatches on mode: values 0 to 28 have their own case, and any other value, including
     * negatives, falls to the default case.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch returns this same Unit value, so callers get no result from rendering.
        kotlin.Unit unit = md.z_2.a;
        int i = this.mode;
        kotlin.jvm.functions.Function0 action = this.content;
        switch (i) {
            // The skip rule is shared by all cases. When the low two bits of the integer equal 2
            // and composer.getSkipping() is true, skipToGroupEnd keeps the earlier content and
            // nothing new is emitted. For example, 2 and 6 both mask to 2 and can skip, while 0, 1
            // and 3 always emit.
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Modes 0 through 8 all call b1.b8_2.o with the same argument layout, the
                    // action first and the content value seventh, with the fixed integers
                    // 805306368 and 510; they differ only in the content value passed.
                    n1.b_2 composableLambda = ItemLambda.buttonLabel;
                    b1.b8_2.o(action, null, false, null, null, null, composableLambda, composer, 805306368, 510);
                }
                return unit;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    n1.b_2 composableLambda2 = Player.buttonLabel;
                    b1.b8_2.o(action, null, false, null, null, null, composableLambda2, composer2, 805306368, 510);
                }
                return unit;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Modes 2 and 3 use the primary and secondary labels from GetRelaysCoroutine;
                    // modes 4 and 5 follow the same pairing with ColorKind, and modes 7 and 8 do
                    // so with Constants.
                    n1.b_2 composableLambda3 = GetRelaysCoroutine.primaryLabel;
                    b1.b8_2.o(action, null, false, null, null, null, composableLambda3, composer3, 805306368, 510);
                }
                return unit;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    n1.b_2 composableLambda4 = GetRelaysCoroutine.secondaryLabel;
                    b1.b8_2.o(action, null, false, null, null, null, composableLambda4, composer4, 805306368, 510);
                }
                return unit;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    n1.b_2 composableLambda5 = ColorKind.primaryLabel;
                    b1.b8_2.o(action, null, false, null, null, null, composableLambda5, composer5, 805306368, 510);
                }
                return unit;
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    n1.b_2 composableLambda6 = ColorKind.secondaryLabel;
                    b1.b8_2.o(action, null, false, null, null, null, composableLambda6, composer6, 805306368, 510);
                }
                return unit;
            case 6:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // Mode 6 takes its content from LambdaHolder.primaryLambda rather than a label
                    // field, but the call is identical to the other b1.b8_2.o cases.
                    n1.b_2 composableLambda7 = LambdaHolder.primaryLambda;
                    b1.b8_2.o(action, null, false, null, null, null, composableLambda7, composer7, 805306368, 510);
                }
                return unit;
            case 7:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    n1.b_2 composableLambda8 = Constants.primaryLabel;
                    b1.b8_2.o(action, null, false, null, null, null, composableLambda8, composer8, 805306368, 510);
                }
                return unit;
            case 8:
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    n1.b_2 composableLambda9 = Constants.secondaryLabel;
                    b1.b8_2.o(action, null, false, null, null, null, composableLambda9, composer9, 805306368, 510);
                }
                return unit;
            case 9:
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    // Modes 9, 10, 12, 13, 15, 16, 18, 21 and 25 call b1.b8_2.j instead, with the
                    // action first and content fifth; all but mode 21 pass null as the second
                    // argument and the fixed integers 196608 and 30.
                    n1.b_2 composableLambda10 = IconSlots.icon;
                    b1.b8_2.j(action, null, false, null, composableLambda10, composer10, 196608, 30);
                }
                return unit;
            case 10:
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    // Mode 10 is also the inner slot that mode 11 nests, so editing this case
                    // changes that nested content as well.
                    n1.b_2 composableLambda11 = NavigationEntries.navNotes;
                    b1.b8_2.j(action, null, false, null, composableLambda11, composer11, 196608, 30);
                }
                return unit;
            case 11:
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    // Mode 11 gives NavigationEntries.navHome as the first argument of b1.f0_2.c
                    // and builds the third argument from a nested mode-10 instance through
                    // n1.g_2.b with key 1050351391, keeping the same action.
                    n1.b_2 composableLambda12 = NavigationEntries.navHome;
                    // For example, new ComposableSlots(a, 11) invoked with the integer 0 renders,
                    // because 0 masked with 3 is 0, not 2; when the nested instance is invoked, it
                    // hands a to b1.b8_2.j with NavigationEntries.navNotes.
                    n1.b_2 composableLambdaB = n1.g_2.b(1050351391, new ComposableSlots(action, 10), composer12);
                    float f = wf.a;
                    // The seventh argument is wf.b applied to b1.x2_2.getN of the ColorScheme that
                    // composer.consume returns for b1.z2_2.a, so the current color scheme is read
                    // on every pass that is not skipped.
                    b1.f0_2.c(composableLambda12, null, composableLambdaB, null, 0.0f, null, wf.b(b1.x2_2.getN((androidx.compose.material3.ColorScheme) composer12.consume(b1.z2_2.a)), composer12), composer12, 390, 186);
                }
                return unit;
            case 12:
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    // Mode 12 passes ProfileLambdas.menuLambda in the same b1.b8_2.j call shape as
                    // mode 9.
                    n1.b_2 composableLambda13 = ProfileLambdas.menuLambda;
                    b1.b8_2.j(action, null, false, null, composableLambda13, composer13, 196608, 30);
                }
                return unit;
            case 13:
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    // Mode 13 is the inner slot that mode 14 nests.
                    n1.b_2 composableLambda14 = TitleBarSlots.navigationIcon;
                    b1.b8_2.j(action, null, false, null, composableLambda14, composer14, 196608, 30);
                }
                return unit;
            case 14:
                androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    // Mode 14 repeats the mode-11 pattern, with TitleBarSlots.title outside, a
                    // nested mode-13 instance under key -488602712 inside, and the same
                    // color-scheme-derived seventh argument.
                    n1.b_2 composableLambda15 = TitleBarSlots.title;
                    n1.b_2 composableLambdaB2 = n1.g_2.b(-488602712, new ComposableSlots(action, 13), composer15);
                    float f2 = wf.a;
                    b1.f0_2.c(composableLambda15, null, composableLambdaB2, null, 0.0f, null, wf.b(b1.x2_2.getN((androidx.compose.material3.ColorScheme) composer15.consume(b1.z2_2.a)), composer15), composer15, 390, 186);
                }
                return unit;
            case 15:
                androidx.compose.runtime.Composer composer16 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    n1.b_2 composableLambda16 = IconButtonSlots.icon;
                    b1.b8_2.j(action, null, false, null, composableLambda16, composer16, 196608, 30);
                }
                return unit;
            case 16:
                androidx.compose.runtime.Composer composer17 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    n1.b_2 composableLambda17 = NavigationIconSlots.icon;
                    b1.b8_2.j(action, null, false, null, composableLambda17, composer17, 196608, 30);
                }
                return unit;
            case 17:
                androidx.compose.runtime.Composer composer18 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                } else {
                    // Modes 17 to 20 all draw their content from LazyListContent: primaryLabel and
                    // secondaryLabel through b1.b8_2.o, navigationIcon through b1.b8_2.j, and
                    // title as the outer value of mode 19.
                    n1.b_2 composableLambda18 = LazyListContent.primaryLabel;
                    b1.b8_2.o(action, null, false, null, null, null, composableLambda18, composer18, 805306368, 510);
                }
                return unit;
            case 18:
                androidx.compose.runtime.Composer composer19 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                } else {
                    n1.b_2 composableLambda19 = LazyListContent.navigationIcon;
                    b1.b8_2.j(action, null, false, null, composableLambda19, composer19, 196608, 30);
                }
                return unit;
            case 19:
                androidx.compose.runtime.Composer composer20 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                } else {
                    // Unlike modes 11, 14 and 26, mode 19 passes null as the seventh argument and
                    // 250 instead of 186 as the last integer, so it never consumes the color
                    // scheme; its inner slot is a nested mode-18 instance under key -1495062695.
                    b1.f0_2.c(LazyListContent.title, null, n1.g_2.b(-1495062695, new ComposableSlots(action, 18), composer20), null, 0.0f, null, null, composer20, 390, 250);
                }
                return unit;
            case 20:
                androidx.compose.runtime.Composer composer21 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                } else {
                    n1.b_2 composableLambda20 = LazyListContent.secondaryLabel;
                    b1.b8_2.o(action, null, false, null, null, null, composableLambda20, composer21, 805306368, 510);
                }
                return unit;
            case 21:
                androidx.compose.runtime.Composer composer22 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                } else {
                    // Mode 21 passes r1.n_2.a and 36 to androidx.compose.foundation.layout.d_2.p
                    // and gives the resulting Modifier as the second argument; its trailing
                    // integers are also different, 196656 and 28.
                    androidx.compose.ui.Modifier modifierP = androidx.compose.foundation.layout.d_2.p(r1.n_2.a, 36);
                    n1.b_2 composableLambda21 = SizedIconSlots.icon;
                    b1.b8_2.j(action, modifierP, false, null, composableLambda21, composer22, 196656, 28);
                }
                return unit;
            case 22:
                androidx.compose.runtime.Composer composer23 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                } else {
                    n1.b_2 composableLambda22 = SizedIconSlots.buttonLabel;
                    b1.b8_2.o(action, null, false, null, null, null, composableLambda22, composer23, 805306368, 510);
                }
                return unit;
            case 23:
                androidx.compose.runtime.Composer composer24 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer24.getSkipping()) {
                    composer24.skipToGroupEnd();
                } else {
                    // Modes 23 and 24 take their content from app.wallet.ui.ComposableSlots, a
                    // different class that has the same simple name as this one, so the full
                    // package name is needed to reach it.
                    n1.b_2 composableLambda23 = app.wallet.ui.ComposableSlots.dividerSlot;
                    b1.b8_2.o(action, null, false, null, null, null, composableLambda23, composer24, 805306368, 510);
                }
                return unit;
            case 24:
                androidx.compose.runtime.Composer composer25 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer25.getSkipping()) {
                    composer25.skipToGroupEnd();
                } else {
                    n1.b_2 composableLambda24 = app.wallet.ui.ComposableSlots.rowSlot;
                    b1.b8_2.o(action, null, false, null, null, null, composableLambda24, composer25, 805306368, 510);
                }
                return unit;
            case 25:
                androidx.compose.runtime.Composer composer26 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer26.getSkipping()) {
                    composer26.skipToGroupEnd();
                } else {
                    // Mode 25 is the inner slot that mode 26 nests.
                    n1.b_2 composableLambda25 = IconKeys.secondaryStyle;
                    b1.b8_2.j(action, null, false, null, composableLambda25, composer26, 196608, 30);
                }
                return unit;
            case 26:
                androidx.compose.runtime.Composer composer27 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer27.getSkipping()) {
                    composer27.skipToGroupEnd();
                } else {
                    // Mode 26 follows the mode-11 pattern, with IconKeys.primaryStyle outside and
                    // a nested mode-25 instance under key -1860215944 inside.
                    n1.b_2 composableLambda26 = IconKeys.primaryStyle;
                    n1.b_2 composableLambdaB3 = n1.g_2.b(-1860215944, new ComposableSlots(action, 25), composer27);
                    float f3 = wf.a;
                    b1.f0_2.c(composableLambda26, null, composableLambdaB3, null, 0.0f, null, wf.b(b1.x2_2.getN((androidx.compose.material3.ColorScheme) composer27.consume(b1.z2_2.a)), composer27), composer27, 390, 186);
                }
                return unit;
            case 27:
                androidx.compose.runtime.Composer composer28 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer28.getSkipping()) {
                    composer28.skipToGroupEnd();
                } else {
                    // Modes 27 and 28 pass OptionKeys entries through b1.b8_2.o.
                    n1.b_2 composableLambda27 = OptionKeys.optionKey41;
                    b1.b8_2.o(action, null, false, null, null, null, composableLambda27, composer28, 805306368, 510);
                }
                return unit;
            case 28:
                androidx.compose.runtime.Composer composer29 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer29.getSkipping()) {
                    composer29.skipToGroupEnd();
                } else {
                    n1.b_2 composableLambda28 = OptionKeys.optionKey27;
                    b1.b8_2.o(action, null, false, null, null, null, composableLambda28, composer29, 805306368, 510);
                }
                return unit;
            default:
                // The default branch serves every mode not matched above, including 29 and
                // negative values, so such a mode still renders Toggles.toggle25 instead of
                // failing.
                androidx.compose.runtime.Composer composer30 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer30.getSkipping()) {
                    composer30.skipToGroupEnd();
                } else {
                    n1.b_2 composableLambda29 = Toggles.toggle25;
                    b1.b8_2.o(action, null, false, null, null, null, composableLambda29, composer30, 805306368, 510);
                }
                return unit;
        }
    }
}
