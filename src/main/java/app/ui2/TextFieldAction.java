/*
 * Runs one of seven submit-style actions on two Compose states, chosen by item, and reports
 * through one callback. Most variants pass the text through je.p_2.m0 to the callback, then reset
 * flagState to false, and some also clear textState. Variant 1 instead builds a ZapPreset from a
 * number parsed from textState and a string from flagState. Variant 5 stores true in textState and
 * hands the callback a StateAction over both states.
 */
package app.ui2;

import app.repo.ZapPreset;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TextFieldAction implements Function0 {
    // Selects which of the merged behaviours invoke() runs.
    public final int item;
    public final Function1 callback;
    public final androidx.compose.runtime.MutableState textState;
    public final androidx.compose.runtime.MutableState flagState;

    public TextFieldAction(Function1 callback, androidx.compose.runtime.MutableState textState, androidx.compose.runtime.MutableState flagState, int item) {
        this.item = item;
        this.callback = callback;
        this.textState = textState;
        this.flagState = flagState;
    }

    @Override // be.Function0
    public final Object invoke() {
        switch (this.item) {
            case 0: {
                // The text is left as it is; only the flag is reset, after the callback has run.
                String obj = je.p_2.m0((String) this.textState.getValue()).toString();
                this.callback.invoke(obj);
                this.flagState.setValue(Boolean.FALSE);
                break;
            }
            case 1: {
                Long parseLong = je.w_2.y((String) this.textState.getValue());
                // With a null parse nothing happens: no callback runs and neither state changes.
                if (parseLong != null) {
                    long longValue = parseLong.longValue();
                    // Here flagState must hold a String, which becomes the preset's second
                    // constructor argument.
                    ZapPreset zapPreset = new ZapPreset(longValue, je.p_2.m0((String) this.flagState.getValue()).toString());
                    this.callback.invoke(zapPreset);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Variants 2 and 4 behave alike: when M returns true for the text, nothing is
                // called and neither state changes.
                if (!je.p_2.M((String) this.textState.getValue())) {
                    String obj = je.p_2.m0((String) this.textState.getValue()).toString();
                    this.callback.invoke(obj);
                    this.textState.setValue("");
                    this.flagState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Unlike variant 2 there is no guard here; ComposableContent2 builds this variant
                // only after its own M check.
                String obj = je.p_2.m0((String) this.textState.getValue()).toString();
                this.callback.invoke(obj);
                this.textState.setValue("");
                this.flagState.setValue(Boolean.FALSE);
                break;
            }
            case 4: {
                if (!je.p_2.M((String) this.textState.getValue())) {
                    String obj = je.p_2.m0((String) this.textState.getValue()).toString();
                    this.callback.invoke(obj);
                    this.textState.setValue("");
                    this.flagState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // textState receives a Boolean here, so in this variant it holds a flag, not text.
                this.textState.setValue(Boolean.TRUE);
                StateAction stateAction = new StateAction(this.flagState, this.textState, 5);
                this.callback.invoke(stateAction);
                break;
            }
            default: {
                Function1 callback = this.callback;
                // Only this variant accepts a null callback, and the states are still cleared and
                // reset when no callback runs.
                if (callback != null) {
                    callback.invoke(je.p_2.m0((String) this.textState.getValue()).toString());
                }
                this.textState.setValue("");
                this.flagState.setValue(Boolean.FALSE);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
