/*
 * Draws the relay backup screen's body from State values the caller owns and keeps the view model
 * watching the pool while it shows. Back up runs in two steps. readBackup first gathers the
 * signed-in account's events in the caller's scope, and only if it succeeds does a create-document
 * picker open. Its result reaches onBackupResult, which writes the gathered events to the chosen
 * file. Restore opens a document picker, and onRestoreResult passes the file and the current
 * public key to restoreBackup.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.feed.BackupViewModel2
import app.nostr2.Signer
import app.relay.RelayPool
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The relay backup screen's body (RelayScreen's Scaffold content): the pool's relays with their
 * connection and the number of the account's events each sent in the last backup; "Back up"
 * reads the account's events from the relays and then asks where to save them, "Restore" asks
 * for a backup file whose events are published again; progress, error and status below.
 */
@Composable
fun RelayScreenCallbacks(
    padding: PaddingValues,
    relays: State<List<String>>,
    vm: BackupViewModel2,
    relayStatuses: State<Map<String, Boolean>>,
    isBackingUp: State<Boolean>,
    isRestoring: State<Boolean>,
    relayPool: RelayPool,
    signer: Signer?,
    onBack: () -> Unit,
    scope: CoroutineScope,
    eventCounts: State<Map<String, Int>>,
    backupLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    errorMessage: State<String?>,
    backupProgress: State<Float>,
    restoreLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    statusMessage: State<String?>,
    restoreProgress: State<Float>,
) {
    // Keyed on relayPool, the watch starts again when the pool instance changes and is cancelled
    // when the body leaves composition.
    LaunchedEffect(relayPool) { vm.watchRelays(relayPool) }
    // Either job running disables both buttons, so a backup and a restore can't be started
    // together from here.
    val busy = isBackingUp.value || isRestoring.value
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        item {
            Text("Relays", style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.primary)
        }
        // The URL is the item key, so the list must not contain the same URL twice.
        items(relays.value, key = { it }) { url ->
            val connected = relayStatuses.value[url] == true
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                // The dot has one colour for a connected relay and another otherwise; a URL
                // missing from relayStatuses counts as not connected.
                Box(Modifier.size(8.dp).background(if (connected) Color(0xFF4CAF50) else Color(0xFF9E9E9E), CircleShape))
                Text(
                    url.removePrefix("wss://").removePrefix("ws://").removeSuffix("/"),
                    style = MaterialTheme.typography.bodyMedium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1f).padding(start = 8.dp),
                )
                // A relay with no entry shows no count, while an entry of 0 shows "0 events".
                val count = eventCounts.value[url]
                if (count != null) Text("$count events", style = MaterialTheme.typography.labelSmall)
            }
        }
        item {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
                // Without a signer, or when it has no public key, only an error is shown and
                // nothing is read.
                Button(
                    enabled = !busy,
                    onClick = {
                        val pubkey = signer?.publicKeyEncoded
                        if (pubkey == null) {
                            vm.showError("Sign in to back up your events")
                        } else {
                            // The read runs in the caller's scope, so it is not tied to this
                            // composable's recompositions.
                            scope.launch {
                                // The save picker opens only after readBackup returns true; on
                                // false no file is asked for.
                                if (vm.readBackup(pubkey)) backupLauncher.launch(createBackupIntent())
                            }
                        }
                    },
                    modifier = Modifier.weight(1f),
                ) { Text("Back up") }
                // Opening the picker needs no signer; the public key is read only when the result
                // arrives, and it may then be null.
                OutlinedButton(
                    enabled = !busy,
                    onClick = { restoreLauncher.launch(openBackupIntent()) },
                    modifier = Modifier.weight(1f),
                ) { Text("Restore") }
            }
        }
        // The progress items exist only while their flags are set and go away as the flags clear.
        if (isBackingUp.value) {
            item {
                Text("Reading events from the relays…", style = MaterialTheme.typography.bodySmall)
                // Progress is passed as a lambda, so it is read when the indicator draws rather
                // than when the item composes.
                LinearProgressIndicator(progress = { backupProgress.value }, modifier = Modifier.fillMaxWidth())
            }
        }
        if (isRestoring.value) {
            item {
                Text("Publishing events…", style = MaterialTheme.typography.bodySmall)
                LinearProgressIndicator(progress = { restoreProgress.value }, modifier = Modifier.fillMaxWidth())
            }
        }
        // The error and the status each get their own item, so both can show at once.
        errorMessage.value?.let { message ->
            item { Text(message, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.error) }
        }
        statusMessage.value?.let { message ->
            item { Text(message, style = MaterialTheme.typography.bodySmall) }
        }
    }
}

/** The file picker for a new backup file, named after today's date. */
private fun createBackupIntent(): Intent {
    // Locale.US keeps the digits of the "yyyy-MM-dd" date ASCII whatever the device language; the
    // date comes from the default time zone.
    val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
    // The chosen location comes back through backupLauncher to onBackupResult.
    return Intent(Intent.ACTION_CREATE_DOCUMENT)
        .addCategory(Intent.CATEGORY_OPENABLE)
        .setType(BACKUP_MIME)
        .putExtra(Intent.EXTRA_TITLE, "nostr-backup-$date.jsonl")
}

/** The file picker for a backup file to restore. */
private fun openBackupIntent(): Intent =
    Intent(Intent.ACTION_OPEN_DOCUMENT)
        .addCategory(Intent.CATEGORY_OPENABLE)
        .setType("*/*")

private const val BACKUP_MIME = "application/jsonl"

/** The backup file was chosen: the events read from the relays are written to it. */
fun onBackupResult(vm: BackupViewModel2, context: Context, signer: Signer?, result: ActivityResult) {
    // The URI is read from the returned intent; a cancelled picker usually returns no data.
    val uri = result.data?.data
    // A non-OK result code or a missing URI ends here and writes nothing.
    if (result.resultCode != Activity.RESULT_OK || uri == null) return
    // Writes what the preceding readBackup gathered, so it relies on that read having run first.
    vm.writeBackup(context.contentResolver, uri)
}

/** A backup file was chosen: its events (the signed-in account's only) are published again. */
fun onRestoreResult(vm: BackupViewModel2, context: Context, signer: Signer?, result: ActivityResult) {
    val uri = result.data?.data
    // A cancel or a missing URI returns without publishing anything.
    if (result.resultCode != Activity.RESULT_OK || uri == null) return
    // A signed-out user's null key is passed on unchanged.
    vm.restoreBackup(context.contentResolver, uri, signer?.publicKeyEncoded)
}
