package app.player

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer

/** Makes the video players of note media. */
object PlayerFactory {
    /** A new player on context's looper (the player of ExoPlayer.Builder, i5.h0_2). */
    @JvmStatic
    fun create(context: Context): i5.h0_2 = ExoPlayer.Builder(context).build() as i5.h0_2
}
