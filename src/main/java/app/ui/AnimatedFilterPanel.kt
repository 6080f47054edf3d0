/*
 * Shows a floating rounded pill with the status of a note being published. AnimatedFilterPanel
 * decides from the mining state and broadcast progress whether anything is shown, and fades the
 * pill in and out. PublicationStatusRow picks the row's content for the state it is given. Spinner
 * and CancelButton are shared by the mining and waiting rows. The cancel button appears only when
 * onAction is non-null.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.feed.BroadcastProgress
import app.feed.Broadcasting
import app.feed.Done
import app.feed.Failed
import app.feed.MiningProgress
import app.feed.MiningState
import app.feed.Waiting
import de.rtard.wisp.R
import kotlinx.coroutines.delay

/**
 * The publication status the root shows over every screen (bottom centre) while a note goes out:
 * mining its proof of work (seconds since mining began, with [onAction] to cancel), waiting, the
 * relays' answers while broadcasting ([progress]: "Broadcasting… 2 of 5 relays", then confirmed,
 * rejected, unconfirmed or no relays), and the outcome's message (a failure in the error colour).
 * Nothing is shown for any other state (idle, or no publication).
 */
@Composable
fun AnimatedFilterPanel(
    progress: BroadcastProgress?,
    state: MiningState?,
    onAction: (() -> Any?)?,
    modifier: Modifier,
) {
    // Broadcasting counts only when there is progress to show. Any other state, including null,
    // hides the panel.
    val visible = state is MiningProgress || state is Waiting || state is Done || state is Failed ||
        (state is Broadcasting && progress != null)
    AnimatedVisibility(visible = visible, modifier = modifier, enter = fadeIn(), exit = fadeOut()) {
        Surface(
            shape = RoundedCornerShape(20.dp),
            tonalElevation = 3.dp,
            shadowElevation = 3.dp,
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                PublicationStatusRow(progress, state, onAction)
            }
        }
    }
}

@Composable
private fun PublicationStatusRow(progress: BroadcastProgress?, state: MiningState?, onAction: (() -> Any?)?) {
    val colors = MaterialTheme.colorScheme
    val style = MaterialTheme.typography.bodyMedium
    when (state) {
        is MiningProgress -> {
            // Seconds since this mining run began, counted while it lasts.
            var elapsedMs by remember { mutableLongStateOf(0L) }
            // The loop is keyed on Unit, so it starts when the MiningProgress branch enters
            // composition and is cancelled when the branch leaves. elapsedMs is remembered inside
            // the branch, so a later mining run counts from zero again.
            LaunchedEffect(Unit) {
                val start = System.currentTimeMillis()
                while (true) {
                    elapsedMs = System.currentTimeMillis() - start
                    delay(1000)
                }
            }
            Spinner()
            // Shows whole seconds, truncated: 2,999 ms reads as 2.
            Text(stringResource(R.string.broadcast_mining, elapsedMs / 1000), color = colors.onSurface, style = style)
            CancelButton(onAction)
        }
        is Waiting -> {
            Spinner()
            Text(stringResource(R.string.publication_waiting), style = style)
            CancelButton(onAction)
        }
        is Done -> Text(state.message, color = colors.onSurface, style = style)
        is Failed -> Text(state.message, color = colors.error, style = style)
        else -> {
            if (progress != null) {
                if (!progress.finished) Spinner()
                // Cases are tried in order. While the broadcast is unfinished, the live count
                // shows, e.g. 2 of 5. Once it is finished, any confirmation wins: 1 confirmed with
                // 4 rejected reads as confirmed. The zero-relay case must come before the
                // all-rejected one, because with no relays rejected == relayCount holds as 0 == 0.
                // Anything else, say 0 confirmed and 2 rejected of 5, reads as unconfirmed.
                val text = when {
                    !progress.finished -> stringResource(R.string.broadcast_broadcasting, progress.confirmed, progress.relayCount)
                    progress.confirmed > 0 -> stringResource(R.string.publication_confirmed, progress.confirmed, progress.relayCount)
                    progress.relayCount == 0 -> stringResource(R.string.publication_no_relays)
                    progress.rejected == progress.relayCount -> stringResource(R.string.publication_rejected)
                    else -> stringResource(R.string.publication_unconfirmed)
                }
                Text(text, color = colors.onSurface, style = style)
            }
        }
    }
}

@Composable
private fun Spinner() {
    // The trailing spacer keeps the spinner apart from the text that follows it in the row.
    CircularProgressIndicator(modifier = Modifier.size(14.dp), strokeWidth = 1.5.dp)
    Spacer(Modifier.width(8.dp))
}

@Composable
private fun CancelButton(onAction: (() -> Any?)?) {
    // Without a callback there is nothing to cancel, so neither the gap nor the button is drawn.
    if (onAction != null) {
        Spacer(Modifier.width(8.dp))
        IconButton(onClick = { onAction() }, modifier = Modifier.size(20.dp)) {
            Icon(Icons.Default.Close, contentDescription = stringResource(R.string.broadcast_cancel_mining))
        }
    }
}
