/*
 * Re-runs a PlayerControls composable for the stored AudioPlaybackState: mode 0 shows the
 * indicator and any other mode shows the playback bar. The constructor's middle int is dropped,
 * and both branches use updateChangedFlags(1) as the changed value.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SimpleModeInvoker implements Function2 {
    public final int mode;
    public final AudioPlaybackState state;
    public SimpleModeInvoker(AudioPlaybackState state, int ignored, int mode) {
        this.mode = mode;
        this.state = state;
    }
    @Override
    public Object invoke(Object p0, Object p22) {
        Composer composer = (Composer) p0;
        ((Integer) p22).getClass();
        switch (mode) {
            case 0: { final int cVal = RecomposeScopeImplKt.updateChangedFlags(1); app.ui.PlayerControls.showIndicator(state, composer, cVal); break; }
            default: { final int cVal = RecomposeScopeImplKt.updateChangedFlags(1); app.ui.PlayerControls.showPlaybackBar(state, composer, cVal); break; }
        }
        return Unit.INSTANCE;
    }
}
