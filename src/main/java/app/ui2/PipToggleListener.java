/*
 * Copies the boolean from a5.c1_2's U callback into a Compose state, then applies it as the "pip"
 * keep-screen-on setting through ScreenAwake.
 */
package app.ui2;

import android.content.Context;

public final class PipToggleListener implements a5.c1_2 {
    public final Context context;
    public final androidx.compose.runtime.MutableState state;

    public PipToggleListener(Context context, androidx.compose.runtime.MutableState mutableState) {
        this.context = context;
        this.state = mutableState;
    }

    @Override // a5.c1_2
    public final void U(boolean z) {
        this.state.setValue(Boolean.valueOf(z));
        ScreenAwake.setKeepScreenOn(this.context, "pip", z);
    }
}
