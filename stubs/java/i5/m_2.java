/*
 * media3 stand-in (androidx.media3 is not served): ExoPlaybackException, a player error of a type
 * (0 source, 1 renderer, 2 unexpected, 3 remote) with its cause and error code.
 */
package i5;

import androidx.media3.common.PlaybackException;

public final class m_2 extends PlaybackException {
    public final int a;

    public m_2(int type, Throwable cause, int errorCode) {
        super(type == 0 ? "Source error" : type == 1 ? "Renderer error" : type == 3 ? "Remote error" : "Unexpected runtime error", cause, errorCode);
        this.a = type;
    }
}
