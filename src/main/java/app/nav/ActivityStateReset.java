package app.nav;

import com.cynoren.app.MainActivity;

/**
 * Kind 0 clears the activity's pendingRequest. Every other kind clears pendingResult.
 */
public final class ActivityStateReset implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MainActivity activity;

    public ActivityStateReset(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.activity.pendingRequest.setValue(null);
                return md.z_2.a;
            default:
                this.activity.pendingResult.setValue(null);
                return md.z_2.a;
        }
    }
}
