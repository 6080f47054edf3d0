/*
 * Keeps one shared ExoPlayer for audio tracks and publishes its state as a flow for the UI. play
 * either resumes the same URL or loads a new media item. For a new item it pauses the player held
 * in PipManager's state, publishes a buffering placeholder, ties a media session and the playback
 * service to the player, and starts polling. The poll loop calls updateState every 500 ms on the
 * main dispatcher, turning player readings into AudioPlaybackState snapshots. refresh and
 * togglePlayPause act on the same player.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import app.ui.PlaybackHolder
import app.ui.PlaybackServiceHolder
import com.cynoren.app.ui.component.WispPlaybackService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

object PlaybackController {
    /**
     * Created lazily by the first play and reused for every later track; until then it is null, so
     * togglePlayPause and updateState do nothing.
     */
    @JvmField var player: ExoPlayer? = null
    private var listener: PlaybackListener? = null

    @JvmField val state = MutableStateFlow<AudioPlaybackState?>(null)
    val stateReader: StateFlow<AudioPlaybackState?> = state.asStateFlow()

    /**
     * Last track passed to play: its url decides whether a later play only resumes, and
     * updateState publishes nothing while it is null.
     */
    private var currentRequest: AudioTrack? = null
    private val scope: CoroutineScope = MainScope()
    /**
     * Handle of the polling loop, checked so that only one loop runs at a time.
     */
    private var pollJob: Job? = null

    /**
     * Five preset rates, ascending from 0.75x to 2x.
     */
    val playbackSpeeds: List<Float> = listOf(
        0.75f,
        1.0f,
        1.25f,
        1.5f,
        2.0f,
    )

    fun play(context: Context, track: AudioTrack) {
        val url = track.url
        val appContext = context.applicationContext

        var player = player
        // Same URL with an existing player: only resume, keeping the loaded item, the published
        // state and the session as they are; startPolling is not called on this path.
        if (player != null && currentRequest?.url == url) {
            player.play()
            return
        }

        // Only one player may be audible at a time
        PipManager.state.value?.player?.pause()

        // The player and its listener are built once, from the application context rather than the
        // caller's context.
        if (player == null) {
            val player2 = ExoPlayer.Builder(appContext).build()
            val listener2 = PlaybackListener(player2)
            player2.addListener(listener2)
            this.listener = listener2
            this.player = player2
            player = player2
        }

        // Without an explicit title, the file name without its extension is shown
        val title = track.title
            ?: url.substringAfterLast('/').substringBeforeLast('.')
        // For a url ending in /music/song.mp3 the fallback title above is song; with no dot in the
        // last segment, the whole segment is used.
        val mediaMetadataBuilder = MediaMetadata.Builder()
        mediaMetadataBuilder.setTitle(title)
        mediaMetadataBuilder.setArtist(track.artist)
        val artworkUrl = track.artworkUrl
        if (artworkUrl != null) {
            mediaMetadataBuilder.setArtworkUri(Uri.parse(artworkUrl))
        }
        val mediaItem = MediaItem.Builder()
            .setUri(url)
            .setMediaMetadata(mediaMetadataBuilder.build())
            .build()
        // setMediaItem replaces whatever was loaded before, and playWhenReady starts playback as
        // soon as prepare has buffered enough.
        player.setMediaItem(mediaItem)
        player.prepare()
        player.playWhenReady = true

        currentRequest = track
        // Placeholder snapshot with zero times and isBuffering true, so the UI shows loading until
        // the first poll replaces it.
        state.value = AudioPlaybackState(
            track = track,
            isPlaying = false, positionMs = 0, durationMs = 0, bufferedMs = 0,
            speed = player.playbackParameters.speed, isBuffering = true,
        )

        // The media session is rebuilt whenever it does not control the current player
        if (PlaybackServiceHolder.controller?.player !== player) {
            val appContext2 = appContext.applicationContext
            // Any old session is released and the service stopped before a new session is built
            // for the current player and the service is started again.
            val controller2 = PlaybackServiceHolder.controller
            if (controller2 != null) {
                controller2.release()
            }
            PlaybackServiceHolder.controller = null
            val appCtx = PlaybackServiceHolder.appContext
            // The service is stopped only when a previous app context was stored and
            // PlaybackHolder.controller is null.
            if (appCtx != null && PlaybackHolder.controller == null) {
                appCtx.stopService(Intent(appCtx, WispPlaybackService::class.java))
            }
            // Stored so that the next rebuild can stop the service through this context.
            PlaybackServiceHolder.appContext = appContext2
            PlaybackServiceHolder.controller = MediaSession.Builder(appContext2, player)
                .setId("wisp-audio")
                .build()
            appContext2.startService(Intent(appContext2, WispPlaybackService::class.java))
        }

        startPolling()
    }

    fun startPolling() {
        // A second call while the loop is active returns at once, so repeated play calls never
        // stack loops.
        if (pollJob?.isActive == true) return
        pollJob = scope.launch(Dispatchers.Main) {
            // Nothing in this object cancels the loop; updateState simply returns early until both
            // a player and a track exist.
            while (true) {
                updateState()
                delay(500L)
            }
        }
    }

    fun togglePlayPause() {
        val player = player ?: return
        // isPlaying is false while buffering, so a toggle during buffering calls play rather than
        // pause.
        if (player.isPlaying) {
            player.pause()
        } else {
            player.play()
        }
    }

    /** Publishes the player's state again (after a seek: app.nav.StateResetLambda 2). */
    @JvmStatic
    fun refresh() = updateState()

    fun updateState() {
        val player = player ?: return
        val track = currentRequest ?: return
        // Negative readings, such as an unknown duration while a stream is loading, are published
        // as 0; isBuffering holds when playbackState equals 2.
        val snapshot = AudioPlaybackState(
            track = track,
            isPlaying = player.isPlaying,
            positionMs = player.currentPosition.takeIf { it >= 0 } ?: 0L,
            durationMs = player.duration.takeIf { it >= 0 } ?: 0L,
            bufferedMs = player.bufferedPosition.takeIf { it >= 0 } ?: 0L,
            speed = player.playbackParameters.speed,
            isBuffering = player.playbackState == 2,
        )
        state.value = snapshot
    }
}
