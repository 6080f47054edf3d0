/*
 * Runs a one-argument callback with a fixed string and updates a shared Compose MutableState flag,
 * with the kind choosing the order and the value written.
 */
package app.wallet.ui;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import app.ui.SearchComposables;
import functions.Action;
import kotlin.jvm.functions.Function1;

public final class ClearFlagAction2 implements Action {
    public final int kind;
    public final Function1 callback;
    public final String argument;
    public final MutableState flag;

    public ClearFlagAction2(Function1 call2, String str, MutableState showSettings, int kind) {
        this.kind = kind;
        this.callback = call2;
        this.argument = str;
        this.flag = showSettings;
    }


    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 writes false before calling back, so the callback already sees the flag
            // cleared; kind 1 calls back first and then writes null.
            case 0:
                flag.setValue(false);
                callback.invoke(argument);
                return Unit.INSTANCE;
            case 1:
                callback.invoke(argument);
                flag.setValue(null);
                return Unit.INSTANCE;
            default:
                callback.invoke(argument);
                SearchComposables.setBooleanState(flag, false);
                return Unit.INSTANCE;
        }
    }
}
