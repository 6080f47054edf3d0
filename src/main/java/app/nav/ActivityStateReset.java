package app.nav;

import com.cynoren.app.MainActivity;

/**
 * Kind 0 clears the activity's deep link (dataUri). Every other kind clears the pending share (sharedContent).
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
                this.activity.getDataUri().setValue(null);
                return md.z_2.a;
            default:
                this.activity.getSharedContent().setValue(null);
                return md.z_2.a;
        }
    }
}
