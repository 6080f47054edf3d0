/*
 * Stand-in for media3's BasePlayer under the name the app's code uses (androidx.media3 is not
 * served): g() plays, g1(command, positionMs) seeks within the current item, j0() tells whether
 * the player is playing.
 */
package a5;

import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackParameters;

import java.util.Collections;

public abstract class f_2 implements e1_2 {

    public final void g() {
        play();
    }

    public final void g1(int seekCommand, long positionMs) {
        seekTo(positionMs);
    }

    public final boolean j0() {
        return isPlaying();
    }

    @Override
    public final Looper P() {
        return getApplicationLooper();
    }

    @Override
    public final void play() {
        setPlayWhenReady(true);
    }

    @Override
    public final void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public final void setMediaItem(MediaItem mediaItem) {
        setMediaItems(Collections.singletonList(mediaItem));
    }

    @Override
    public final void setPlaybackSpeed(float speed) {
        setPlaybackParameters(new PlaybackParameters(speed));
    }
}
