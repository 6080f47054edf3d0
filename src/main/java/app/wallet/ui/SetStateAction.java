/*
 * Zero-argument callback that, when invoked, stores the NostrEvent given at construction into the
 * given MutableState and returns md.z_2.a.
 */
package app.wallet.ui;

import app.nostr2.NostrEvent;

public final class SetStateAction implements kotlin.jvm.functions.Function0 {

    public final int classId;
    public final androidx.compose.runtime.MutableState state;

    public final NostrEvent value;

    public SetStateAction(
            NostrEvent event,
            androidx.compose.runtime.MutableState state,
            int i
    ) {
        this.classId = i;
        this.value = event;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // All five branches, including default for any id outside 0 to 3, make the same write, so
        // classId never changes the effect.
        switch (classId) {
            case 0:
                this.state.setValue(this.value);
                return md.z_2.a;
            case 1:
                this.state.setValue(this.value);
                return md.z_2.a;
            case 2:
                this.state.setValue(this.value);
                return md.z_2.a;
            case 3:
                this.state.setValue(this.value);
                return md.z_2.a;
            default:
                this.state.setValue(this.value);
                return md.z_2.a;
        }
    }
}
