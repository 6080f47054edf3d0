/*
 * Composes one of four button variants, chosen by item, each wired to a TextFieldAction built from
 * the same callback and states. Every branch first checks whether the composer may skip. Otherwise
 * it remembers the action inside a replace group, so one instance survives recompositions until
 * the callback instance changes. Variants 0 and 1 always emit a button, and variant 1 also reads a
 * number from textState and the theme's zap colour. Variant 2 and the default emit only when
 * je.p_2.M on the text returns false. They use TextFieldAction variants 0, 1, 3 and 6
 * respectively.
 */
package app.ui2;

import app.components.ActionContents;
import app.components.ButtonContents;
import app.theme.WispColors;
import app.theme.WispTheme;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableContent2 implements Function2 {
    // Selects which button variant invoke() composes.
    public final int item;
    /**
     * Passed to every TextFieldAction built here; a new instance makes the remembered action be
     * rebuilt.
     */
    public final Function1 callback;
    /**
     * Read by the actions at click time; for variant 2 and the default it also decides whether
     * anything is emitted.
     */
    public final androidx.compose.runtime.MutableState textState;
    /**
     * Handed on to TextFieldAction untouched; this class never reads it.
     */
    public final androidx.compose.runtime.MutableState flagState;

    public ComposableContent2(Function1 callback, androidx.compose.runtime.MutableState textState, androidx.compose.runtime.MutableState flagState, int item) {
        this.item = item;
        this.callback = callback;
        this.textState = textState;
        this.flagState = flagState;
    }

    @Override // be.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.item) {
            case 0: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                Number num = (Number) obj2;
                // Skips when the low two bits of the mask equal 2 and the composer reports it may
                // skip, keeping earlier output; for example, a mask of 6 gives 6 & 3 = 2.
                if ((3 & num.intValue()) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceGroup(1018241475);
                    boolean changed = composer2.changedInstance(this.callback);
                    Object rememberedValue = composer2.rememberedValue();
                    // The action is rebuilt only when changedInstance reports a different callback
                    // or the slot holds f1.l_2.a. The stored action reads the states when invoked,
                    // so reusing it never uses stale text.
                    if (changed || rememberedValue == f1.l_2.a) {
                        rememberedValue = new TextFieldAction(this.callback, this.textState, this.flagState, 0);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Function0 action = (Function0) rememberedValue;
                    composer2.endReplaceGroup();
                    b1.b8_2.o(action, null, false, null, null, null,
                            n1.g_2.b(-731074161, new StateTextContent(4, this.textState), composer2), composer2,
                            805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                Number num = (Number) obj2;
                if ((num.intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceGroup(1333015521);
                    boolean changed = composer2.changedInstance(this.callback);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changed || rememberedValue == f1.l_2.a) {
                        rememberedValue = new TextFieldAction(this.callback, this.textState, this.flagState, 1);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Function0 action = (Function0) rememberedValue;
                    composer2.endReplaceGroup();
                    Long parseLong = je.w_2.y((String) this.textState.getValue());
                    // A null parse counts as 0, so z is true only for a positive amount: a parsed
                    // 21 gives true, while a parsed 0 or a null gives false.
                    boolean z = (parseLong != null ? parseLong.longValue() : 0L) > 0L;
                    androidx.compose.foundation.layout.PaddingValues shape = b1.i1_2.a;
                    // The zap colour is read from WispTheme.localColors inside its own W/p(false) pair.
                    composer2.startReplaceGroup(356101181);
                    long j = ((WispColors) composer2.consume(WispTheme.localColors)).zapColor;
                    composer2.endReplaceGroup();
                    // z is passed as the third argument, so it is recomputed from the current text
                    // on every recomposition of this branch.
                    b1.b8_2.d(action, null, z, null, b1.i1_2.a(j, 0L, 0L, 0L, composer2, 14), null, null, null,
                            SettingsContent3.lambda4, composer2, 805306368, 490);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                Number num = (Number) obj2;
                if ((num.intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else if (!je.p_2.M((String) this.textState.getValue())) {
                    composer2.startReplaceGroup(-906249919);
                    boolean changed = composer2.changedInstance(this.callback);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changed || rememberedValue == f1.l_2.a) {
                        rememberedValue = new TextFieldAction(this.callback, this.textState, this.flagState, 3);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Function0 action = (Function0) rememberedValue;
                    composer2.endReplaceGroup();
                    // Uses TextFieldAction variant 3, which clears the text and resets the flag
                    // after calling back.
                    b1.b8_2.j(action, null, false, null, ButtonContents.submitText, composer2, 196608, 30);
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                Number num = (Number) obj2;
                if ((num.intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else if (!je.p_2.M((String) this.textState.getValue())) {
                    composer2.startReplaceGroup(-1202554477);
                    boolean changed = composer2.changedInstance(this.callback);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changed || rememberedValue == f1.l_2.a) {
                        rememberedValue = new TextFieldAction(this.callback, this.textState, this.flagState, 6);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Function0 action = (Function0) rememberedValue;
                    composer2.endReplaceGroup();
                    // Differs from variant 2 only in its group key, its action variant and the
                    // ActionContents submit text.
                    b1.b8_2.j(action, null, false, null, ActionContents.submitText, composer2, 196608, 30);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
