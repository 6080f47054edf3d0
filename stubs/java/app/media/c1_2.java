/*
 * media3 stand-in (androidx.media3 is not served): Player.Listener under the name app.media's
 * code uses: q is onEvents, n onPlayerError; as in media3, a listener overrides what it needs.
 */
package app.media;

import androidx.media3.common.PlaybackException;

public interface c1_2 {
    default void q(b1_2 events) {
    }

    default void n(PlaybackException error) {
    }
}
