/*
 * Builds the relay and backup screen from a BackupViewModel2 and defines a focus helper.
 * RelayScreen collects the view model's flows into Compose state. It registers two activity-result
 * launchers whose results go to onBackupResult and onRestoreResult. Inside a Scaffold with a
 * back-button top bar, it passes the states, launchers, scope and pool down to
 * RelayScreenCallbacks. withFocusRelocation pairs a BringIntoViewRequester with a focus listener,
 * so a focused element is scrolled into view.
 */
package app.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalContext
import app.feed.BackupViewModel2
import app.nostr2.Signer
import app.relay.RelayPool
import app.wallet.ui.BackButtonContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun RelayScreen(
    vm: BackupViewModel2,
    relayPool: RelayPool,
    onBack: () -> Unit,
    signer: Signer?
) {
    // Each collectAsState recomposes readers whenever its flow emits. The State holders, not their
    // values, are passed down, so children always read the latest value.
    val relays = vm.relays.collectAsState()
    val relayStatuses = vm.relayStatuses.collectAsState()
    val eventCounts = vm.eventCounts.collectAsState()
    val isBackingUp = vm.isBackingUp.collectAsState()
    val backupProgress = vm.backupProgress.collectAsState()
    val isRestoring = vm.isRestoring.collectAsState()
    val restoreProgress = vm.restoreProgress.collectAsState()
    val errorMessage = vm.errorMessage.collectAsState()
    val statusMessage = vm.statusMessage.collectAsState()
    val context = LocalContext.current
    // This scope is handed to children so work they launch is cancelled when the screen leaves the
    // composition.
    val scope = rememberCoroutineScope()
    // Each launcher's callback receives the ActivityResult of the activity it started, together
    // with vm, context and signer. The signer may be null here.
    val backupLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onBackupResult(vm, context, signer, result)
    }
    val restoreLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onRestoreResult(vm, context, signer, result)
    }
    Scaffold(
        topBar = { BackButtonContent(onBack) },
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) { innerPadding ->
        RelayScreenCallbacks(
            innerPadding,
            relays,
            vm,
            relayStatuses,
            isBackingUp,
            isRestoring,
            relayPool,
            signer,
            onBack,
            scope,
            eventCounts,
            backupLauncher,
            errorMessage,
            backupProgress,
            restoreLauncher,
            statusMessage,
            restoreProgress
        )
    }
}

// Scrolls the modified element into view whenever it gains focus.
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Modifier.withFocusRelocation(scope: CoroutineScope): Modifier {
    // The requester is remembered so the same instance stays attached across recompositions. A
    // fresh one on each recomposition would not be the one attached when focus arrives.
    val focusRelocationRequester = remember { BringIntoViewRequester() }
    // The requester must be attached to this element before bringIntoView can find the bounds to
    // scroll to.
    return this.bringIntoViewRequester(focusRelocationRequester).onFocusEvent {
        if (it.isFocused) {
            // bringIntoView suspends, so it runs on the caller's scope. If that scope is
            // cancelled, the pending scroll is dropped.
            scope.launch { focusRelocationRequester.bringIntoView() }
        }
    }
}
