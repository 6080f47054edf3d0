/*
 * On invoke, stops tracking a URL and settles a player. It removes url from
 * PlaybackController2.currentUrl, sets isBuffering to false, then calls methods on the player cast
 * to i5.h0_2. Both variants run the same steps.
 */
package app.ui2;

import androidx.media3.exoplayer.ExoPlayer;

public final class StopPlayerAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final String url;
    public final androidx.compose.runtime.MutableState isBuffering;
    public final ExoPlayer player;

    public StopPlayerAction(String url, ExoPlayer player, androidx.compose.runtime.MutableState isBuffering, int variant) {
        this.variant = variant;
        this.url = url;
        this.player = player;
        this.isBuffering = isBuffering;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                PlaybackController2.currentUrl.remove(this.url);
                this.isBuffering.setValue(false);
                // The ExoPlayer must be an i5.h0_2, or the cast throws after the URL removal and
                // the buffering reset have already happened.
                i5.h0_2 playerImpl = (i5.h0_2) this.player;
                // g1(5, 0L) runs only when f() returns 4; g() runs in every case.
                if (playerImpl.f() == 4) {
                    playerImpl.g1(5, 0L);
                }
                playerImpl.g();
                break;
            }
            default: {
                PlaybackController2.currentUrl.remove(this.url);
                this.isBuffering.setValue(false);
                i5.h0_2 playerImpl = (i5.h0_2) this.player;
                if (playerImpl.f() == 4) {
                    playerImpl.g1(5, 0L);
                }
                playerImpl.g();
                break;
            }
        }
        return md.z_2.a;
    }
}
