@file:JvmName("PlayerControls")
@file:JvmMultifileClass

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.AudioPlaybackState
import joins.compose.callComposable

/**
 * The player's expanded section (ContentLambda3 kind 0, under the audio player row while it is
 * expanded; SimpleModeInvoker's other kind is its restart lambda): how far the track has played,
 * as a bar and as "position / duration", and the playback speed when it isn't 1x.
 */
fun showPlaybackBar(state: AudioPlaybackState, composer: Composer, changed: Int) {
    callComposable(composer) { PlaybackProgress(state) }
}

@Composable
private fun PlaybackProgress(state: AudioPlaybackState) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
        if (state.durationMs > 0) {
            LinearProgressIndicator(
                progress = { (state.positionMs.toFloat() / state.durationMs).coerceIn(0f, 1f) },
                modifier = Modifier.fillMaxWidth(),
            )
        } else {
            LinearProgressIndicator(Modifier.fillMaxWidth())
        }
        Row(Modifier.fillMaxWidth().padding(top = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                formatPlaybackTime(state.positionMs) + " / " + formatPlaybackTime(state.durationMs),
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier.weight(1f),
            )
            if (state.speed != 1f) {
                Text("${state.speed}x", style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}

/** m:ss of a time in milliseconds (a negative or unknown time counts as 0). */
private fun formatPlaybackTime(ms: Long): String {
    val seconds = (ms.coerceAtLeast(0L) / 1000L)
    return "%d:%02d".format(seconds / 60, seconds % 60)
}

/**
 * The playing track's indicator, drawn for a given playback state (ComposableBlock kind 1 shows it
 * inside an AnimatedVisibility while the state holds one; SimpleModeInvoker kind 0 is its restart
 * lambda): the track's title and artist, a button that plays or pauses it, and the position within
 * the track once its duration is known.
 */
fun showIndicator(state: AudioPlaybackState, composer: Composer, changed: Int) {
    callComposable(composer) { PlaybackIndicator(state) }
}

@Composable
private fun PlaybackIndicator(state: AudioPlaybackState) {
    Column(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surfaceVariant)) {
        TrackRow(state, Modifier.fillMaxWidth())
        if (state.durationMs > 0) {
            LinearProgressIndicator(
                progress = { (state.positionMs.toFloat() / state.durationMs).coerceIn(0f, 1f) },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
