package app.player

import android.content.Context
import app.relay.HttpClients

/** Makes the video players of note media. */
object PlayerFactory {
    /**
     * A new player (ExoPlayer.Builder's, i5.h0_2) whose media loads through the app's HTTP client,
     * so it follows the proxy mode (Tor) like the other clients.
     */
    @JvmStatic
    fun create(context: Context): i5.h0_2 = HttpClients.newImageLoader(context) as i5.h0_2
}
