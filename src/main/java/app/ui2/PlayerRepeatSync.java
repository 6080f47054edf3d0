/*
 * Coroutine body that copies the video loop setting from MediaSettings onto the ExoPlayer held in
 * a Compose state. create builds a fresh instance for each run with the same settings, state and
 * variant. invoke runs that new instance's invokeSuspend directly and returns md.z_2.a.
 */
package app.ui2;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerRepeatSync extends td.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int variant;
    public final MediaSettings $state;
    public final androidx.compose.runtime.MutableState $playerState;

    public PlayerRepeatSync(MediaSettings mediaSettings, androidx.compose.runtime.MutableState state, kotlin.coroutines.Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.$state = mediaSettings;
        this.$playerState = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new PlayerRepeatSync(this.$state, this.$playerState, continuation, 0);
            default:
                return new PlayerRepeatSync(this.$state, this.$playerState, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((PlayerRepeatSync) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(md.z_2.a);
        return md.z_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ba.wb_2.b(obj);
        androidx.compose.runtime.CompositionLocal compositionLocal = MultiContext.compositionLocal;
        ExoPlayer exoPlayer = (ExoPlayer) this.$playerState.getValue();
        // A null player means nothing is applied. Otherwise h receives 1 when getVideoLoop() is
        // true and 0 when it is false, read at the moment the coroutine runs.
        if (exoPlayer != null) {
            ((i5.h0_2) exoPlayer).h(this.$state.getVideoLoop() ? 1 : 0);
        }
        return md.z_2.a;
    }
}
