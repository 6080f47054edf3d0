package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.nostr2.NostrEvent
import app.repo.EventRepository
import app.repo.NotePublication
import app.repo.RelayPublicationStatus
import de.rtard.wisp.R
import joins.compose.callComposableFor

/** Still waiting for relays to answer. */
val NotePublication.pending: Boolean
    get() = inFlight

/** The status could not be written to storage. */
val NotePublication.saveFailed: Boolean
    get() = storageError

/** Relays that accepted the event. */
fun NotePublication.confirmedCount(): Int = countAccepted

/** Relays that rejected the event. */
fun NotePublication.rejectedCount(): Int = countRejected

/**
 * The same publication, no longer in flight once no relay is left pending (every relay has
 * answered, or there was none to send to).
 */
fun NotePublication.normalized(): NotePublication =
    if (inFlight && relays.values.none { it.status == RelayPublicationStatus.PENDING }) copy(inFlight = false)
    else this

/**
 * Body of the publication status dialog: the summary line, then for each relay its URL, its
 * status and the relay's message when it sent one. Scrolls past 360dp.
 */
@Composable
fun PublicationDetails(status: NotePublication) {
    Column(modifier = Modifier.heightIn(0.dp, 360.dp).verticalScroll(rememberScrollState())) {
        Text(statusText(status))
        for ((relay, result) in status.relays) {
            Spacer(Modifier.height(12.dp))
            Text(relay, style = MaterialTheme.typography.labelMedium)
            val resId = when (result.status) {
                RelayPublicationStatus.PENDING -> R.string.publication_relay_pending
                RelayPublicationStatus.ACCEPTED -> R.string.publication_relay_accepted
                RelayPublicationStatus.REJECTED -> R.string.publication_relay_rejected
                RelayPublicationStatus.UNCONFIRMED -> R.string.publication_relay_unconfirmed
            }
            Text(stringResource(resId))
            if (!result.message.isBlank()) {
                Text(result.message)
            }
        }
    }
}

/**
 * The publication status composables under the class name that decompiled callers use
 * (PublicationDialogs.statusText(p, composer), PublicationDialogs.showEventStatus(...)).
 */
object PublicationDialogs {
    @JvmStatic
    @Composable
    fun showEventDialog(event: NostrEvent, repo: EventRepository?, onExpand: () -> Unit) =
        app.ui.showEventDialog(event, repo, onExpand)

    @JvmStatic
    @Composable
    fun showEventStatus(event: NostrEvent, repo: EventRepository?) = app.ui.showEventStatus(event, repo)

    /** The status line of [status], read with the caller's composer. */
    @JvmStatic
    fun statusText(status: NotePublication, composer: Composer): String =
        callComposableFor(composer) { app.ui.statusText(status) }
}
