/*
 * Shows the account's secret key as a Bech32 "nsec" string and offers three ways to save it: the
 * clipboard, a print dialog and the system password manager through CredentialManager. The key is
 * computed once from account.keyPair, and that one value feeds the text field, every button and
 * the print dialog. Three remembered booleans drive the screen: whether the key is unmasked,
 * whether the confirmation box is ticked and whether the print dialog is open. onContinue can only
 * be reached through the Continue button, which stays disabled until the confirmation box is
 * ticked.
 */
package app.ui

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.os.PersistableBundle
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.credentials.CreatePasswordRequest
import androidx.credentials.CredentialManager
import app.feed.Account
import app.nostr2.Bech32
import kotlinx.coroutines.launch

@Composable
fun BackupKeyScreen(
    account: Account,
    onContinue: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val nsca by account.nativeSignerConnectedApps.collectAsState()
    // Secret key encoded as nsec, or null when no keypair is available
    val savedMnemonic = remember {
        // remember with no keys runs this block once while the screen stays in composition, and
        // reading keyPair.value here takes a snapshot without subscribing to later changes.
        val kpState = account.keyPair.value
        kpState?.let { Bech32.encode("nsec", it.privkey) }
    }
    var showKey by remember { mutableStateOf(false) }
    var hasConfirmed by remember { mutableStateOf(false) }
    var showPrintDialog by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp, vertical = 32.dp),
    ) {
        // Title
        Text(
            text = "Back up your secret key",
            style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold),
            color = MaterialTheme.colorScheme.onSurface,
        )
        Spacer(modifier = Modifier.height(8.dp))

        // Explanation
        Text(
            text = "This secret key is both your Nostr account and your built-in Lightning wallet. If you lose it, nobody can recover your account " +
                    "\u2014 not even Example App. Save it somewhere safe now.",
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Spacer(modifier = Modifier.height(16.dp))

        // Key display
        val nsec = savedMnemonic ?: ""
        // With no keypair the field shows an empty string. It is read-only with a no-op
        // onValueChange, and PasswordVisualTransformation masks every character until the eye icon
        // flips showKey; maxLines lets the unmasked key wrap instead of scrolling sideways.
        OutlinedTextField(
            value = nsec,
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            readOnly = true,
            label = { Text("Secret key") },
            trailingIcon = {
                IconButton(onClick = { showKey = !showKey }) {
                    // The icon shows the action a tap performs: VisibilityOff while the key is
                    // visible, Visibility while it is masked.
                    Icon(if (showKey) Icons.Filled.VisibilityOff else Icons.Filled.Visibility, null)
                }
            },
            visualTransformation = if (showKey) VisualTransformation.None else PasswordVisualTransformation(),
            singleLine = false,
            maxLines = 4,
        )
        Spacer(modifier = Modifier.height(12.dp))

        // Action row: Copy, Print
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Copies the same nsec shown in the field, so with no keypair it copies an empty
            // string; the toast confirms the copy without echoing the key.
            OutlinedButton(
                onClick = {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("nsec", nsec)
                    // Marked sensitive, so the system keeps the key out of clipboard previews
                    clip.description.extras = PersistableBundle().apply { putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true) }
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show()
                },
            ) {
                Text("Copy to Clipboard")
            }
            Spacer(modifier = Modifier.width(8.dp))
            // Only sets showPrintDialog; the dialog itself is composed after the column, outside
            // the scrolling content.
            OutlinedButton(
                onClick = { showPrintDialog = true },
            ) {
                Text("Print")
            }
        }
        Spacer(modifier = Modifier.height(8.dp))

        // Save to the system password manager
        OutlinedButton(
            onClick = {
                scope.launch {
                    // With no keypair the coroutine returns here and no password-manager prompt
                    // appears.
                    val key = savedMnemonic ?: return@launch
                    try {
                        // createCredential suspends while the system save UI is shown, hence the
                        // coroutine from rememberCoroutineScope, which is cancelled when the
                        // screen leaves composition. The fixed id "nostr" is stored as the user
                        // name and the nsec as the password. Any exception from the request,
                        // including the user dismissing the prompt, ends the coroutine with no
                        // message.
                        CredentialManager.create(context).createCredential(
                            context,
                            CreatePasswordRequest(id = "nostr", password = key),
                        )
                    } catch (_: Exception) {
                    }
                }
            },
        ) {
            Text("Save to Password Manager")
        }
        Spacer(modifier = Modifier.height(16.dp))

        // Confirm "I have safely saved my key"
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // hasConfirmed lives only in remember, so it starts unticked each time the screen
            // enters composition; it is the only gate on the Continue button below.
            Checkbox(
                checked = hasConfirmed,
                onCheckedChange = { hasConfirmed = it },
            )
            Text(
                text = "I have safely saved my key",
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Continue button
        Button(
            onClick = onContinue,
            modifier = Modifier.fillMaxWidth().height(48.dp),
            enabled = hasConfirmed,
        ) {
            Text("Continue")
        }
    }

    if (showPrintDialog) {
        // The first argument is a lambda that returns the key, or null itself when there is no
        // keypair; the second closes the dialog by clearing showPrintDialog.
        PrintBackupDialog(
            savedMnemonic?.let { key -> { key } },
            { showPrintDialog = false },
        )
    }
}
