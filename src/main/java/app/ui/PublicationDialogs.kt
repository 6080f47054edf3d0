/*
 * Renders the publication state of a Nostr event in Compose as a retry menu item, a tappable
 * status row with a details dialog, and a status label. The two UI composables read the
 * repository's subscription as state and render nothing when the repository or subscription is
 * null or the event is not tracked. resolveStatus merges stored publications with pending receipts
 * and prefers the stored entry. statusText then chooses the label from the pending flag and the
 * confirmed and rejected counts.
 */
package app.ui

import de.rtard.wisp.R
import app.nostr2.NostrEvent
import app.repo.EventRepository
import app.repo.EventSubscription
import app.repo.NotePublication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Menu entry for a tracked event; disabled while its publication is still pending.
 */
@Composable
fun showEventDialog(
    event: NostrEvent,
    repo: EventRepository?,
    onDismiss: () -> Unit,
) {
    // Calling collectAsState with no initial value means the subscription is a StateFlow, so the
    // item recomposes whenever the subscription is replaced.
    val state = repo?.subscription?.collectAsState() ?: return
    val subscription = state.value ?: return
    if (!subscription.isTracked(event)) return

    val status = resolveStatus(subscription, event)
    // A null status means there is neither a stored record nor a pending receipt, so retry stays
    // enabled.
    val canClose = status == null || !status.pending

    // Dismissing before calling retry closes the menu whatever retry then does.
    DropdownMenuItem(
        text = { Text(stringResource(R.string.publication_retry)) },
        onClick = {
            onDismiss()
            subscription.retry(event)
        },
        enabled = canClose,
    )
}

/**
 * Publication status row of an event, with a details dialog opened by tapping the row.
 */
@Composable
fun showEventStatus(
    event: NostrEvent,
    repo: EventRepository?,
) {
    val eventId = event.id
    val state = repo?.subscription?.collectAsState() ?: return
    val subscription = state.value ?: return
    if (!subscription.isTracked(event)) return

    val status = resolveStatus(subscription, data = event)
    // This is keyed on subscription and event id so the derived flow is rebuilt only when one of
    // them changes. distinctUntilChanged skips recomposition when the failed-retry set changes
    // without this event entering or leaving it.
    val retryFailed by remember(subscription, eventId) {
        subscription.failedRetries
            .map { event.id in it }
            .distinctUntilChanged()
    }.collectAsState(false)
    // The remember is keyed on eventId, so the dialog starts closed again when this slot shows a
    // different event.
    var visible by remember(eventId) { mutableStateOf(false) }
    // The row is still shown when there is no status but a retry failed, so that error text can
    // appear on its own.
    if (status == null && !retryFailed) return

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        if (status != null) {
            val pending = status.pending
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { visible = true },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The spinner is shown only while the publication is pending.
                if (pending) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(14.dp),
                        strokeWidth = 1.5.dp,
                    )
                    Spacer(Modifier.width(8.dp))
                }
                // The error colour marks a finished publication that no relay confirmed, for
                // example pending false with confirmedCount 0. Any confirmation keeps the muted
                // colour.
                Text(
                    text = statusText(status),
                    color = if (!pending && status.confirmedCount() == 0) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
            if (status.saveFailed) {
                Text(
                    text = stringResource(R.string.publication_status_save_failed),
                    color = MaterialTheme.colorScheme.error,
                )
            }
            // This is the same condition as the error colour and the dialog's confirm button, so
            // retry is offered only when the publication failed outright.
            if (!pending && status.confirmedCount() == 0) {
                TextButton(onClick = { subscription.retry(event) }) {
                    Text(stringResource(R.string.publication_retry))
                }
            }
        }
        if (retryFailed) {
            Text(
                text = stringResource(R.string.publication_retry_failed),
                color = MaterialTheme.colorScheme.error,
            )
        }
    }

    // The dialog also needs a status. If the status turns null while the dialog is open, the
    // dialog disappears but visible stays true until eventId changes.
    if (visible && status != null) {
        AlertDialog(
            onDismissRequest = { visible = false },
            confirmButton = {
                if (!status.pending && status.confirmedCount() == 0) {
                    // The retry button starts the retry and then closes the dialog.
                    TextButton(onClick = {
                        subscription.retry(event)
                        visible = false
                    }) {
                        Text(stringResource(R.string.publication_retry))
                    }
                }
            },
            dismissButton = {
                TextButton(onClick = { visible = false }) {
                    Text(stringResource(R.string.action_close))
                }
            },
            title = { Text(stringResource(R.string.publication_status_title)) },
            text = { PublicationDetails(status) },
        )
    }
}

/**
 * Current publication status of [data]: the stored one, else a pending one built from its receipt.
 */
@Composable
fun resolveStatus(
    subscription: EventSubscription,
    data: NostrEvent,
): NotePublication? {
    // Each emission takes the stored publication first. Otherwise a pending receipt becomes a
    // NotePublication built from the receipt's relays and targetCount, and no receipt gives null.
    val updates = remember(subscription, data) {
        combine(subscription.publicationUpdates, subscription.pendingUpdates) { published, pending ->
            published[data.id] ?: pending[data.id]?.let { receipt ->
                NotePublication(data, emptyList(), receipt.relays, receipt.targetCount, true, false).normalized()
            }
        }.distinctUntilChanged()
    }
    // This is the same lookup on the current snapshot values, so the first composition shows a
    // status before the combined flow emits.
    val initial = subscription.publications.value[data.id]
        ?: subscription.pendingPublications.value[data.id]?.let { receipt ->
            NotePublication(data, emptyList(), receipt.relays, receipt.targetCount, true, false).normalized()
        }
    return updates.collectAsState(initial).value
}

/**
 * Labels are chosen by precedence: pending first, then any confirmation, then no relays, then all
 * rejected, and otherwise unconfirmed.
 */
@Composable
fun statusText(status: NotePublication): String {
    // The total is the size of the relay list, not the receipt's target count.
    val total = status.relays.size
    return when {
        status.pending -> stringResource(
            R.string.publication_pending,
            status.confirmedCount(),
            total,
        )
        // For example, 2 confirmed out of 5 relays, not pending, gives the confirmed label with
        // the arguments 2 and 5.
        status.confirmedCount() > 0 -> stringResource(
            R.string.publication_confirmed,
            status.confirmedCount(),
            total,
        )
        // This case must come before the rejected check. With 0 relays, rejectedCount() of 0
        // equals total and would otherwise show the rejected label.
        total == 0 -> stringResource(R.string.publication_no_relays)
        status.rejectedCount() == total -> stringResource(R.string.publication_rejected)
        else -> stringResource(R.string.publication_unconfirmed)
    }
}
