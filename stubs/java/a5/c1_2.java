/*
 * media3 stand-in (androidx.media3 is not served): Player.Listener under the name a5.c1_2, which
 * app.ui2.PipToggleListener implements. U is onIsPlayingChanged; the stand-in player
 * (i5.h0_2) tells its listeners through Player.Listener's methods, so that one hands on to U.
 */
package a5;

import androidx.media3.common.Player;

public interface c1_2 extends Player.Listener {
    default void U(boolean isPlaying) {
    }

    @Override
    default void onIsPlayingChanged(boolean isPlaying) {
        U(isPlaying);
    }
}
