/*
 * Zero-argument action that passes the stored first and second strings to a two-argument callback,
 * then writes a Boolean into the held MutableState.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlagSetter implements Function0 {
    public final int mode;
    public final Function2 callback;
    public final String first;
    public final String second;
    public final MutableState flag;
    public FlagSetter(Function2 callback, String target, String value, MutableState flag, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.first = target;
        this.second = value;
        this.flag = flag;
    }
    @Override
    public Object invoke() {
        // Mode 0 tolerates a null callback and writes false; any other mode requires a non-null
        // callback and writes true.
        switch (mode) {
            case 0: { Function2 fn = callback; if (fn != null) { fn.invoke(first, second); } Boolean done = Boolean.FALSE; flag.setValue(done); break; }
            default: { callback.invoke(first, second); flag.setValue(Boolean.TRUE); break; }
        }
        return Unit.INSTANCE;
    }
}
