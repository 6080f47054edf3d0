/*
 * Renders the key import sheet: a logo and title, then either a passphrase unlock form or a secret
 * key field, followed by the action buttons and an optional error line. State is hoisted. The
 * caller owns the passphrase, decrypting, showKey, busy and focused flags, and the sheet changes
 * them only in click and focus handlers. The key text, the pending encrypted key and the error are
 * read-only State, changed here only through IdentityViewModel calls. The busy and decrypting
 * flags each control both the disabled state of the controls and a spinner that replaces a button
 * label.
 */
package app.wallet.ui

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentPaste
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.identity.IdentityViewModel
import app.identity.*
import de.rtard.wisp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Bottom-sheet content for importing a nostr key. While an encrypted key backup
 * is pending, a passphrase field and unlock/cancel buttons replace the key field.
 */
@Composable
fun KeyImportSheet(
    input: State<String>,
    context: Context,
    scope: CoroutineScope,
    viewModel: IdentityViewModel,
    onDone: () -> Unit,
    supportsSecure: Boolean,
    secureLauncher: ActivityResultLauncher<Unit>,
    onGenerated: () -> Unit,
    encryptedKey: State<String?>,
    passphrase: MutableState<String>,
    decrypting: MutableState<Boolean>,
    showKey: MutableState<Boolean>,
    busy: MutableState<Boolean>,
    focused: MutableState<Boolean>,
    onPaste: () -> Unit,
    error: State<String?>,
) {
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 24.dp).padding(bottom = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Color.Unspecified leaves the drawable's own colours untinted, so the logo keeps its
        // artwork colours instead of taking the content colour.
        Icon(
            painter = painterResource(R.drawable.ic_nostr_ostrich),
            contentDescription = stringResource(R.string.cd_nostr_logo),
            modifier = Modifier.size(48.dp),
            tint = Color.Unspecified,
        )
        Spacer(Modifier.height(12.dp))
        Text(
            stringResource(R.string.nostr_sheet_title),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.SemiBold),
        )
        Spacer(Modifier.height(6.dp))
        Text(
            stringResource(R.string.nostr_sheet_body),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(Modifier.height(20.dp))

        // A non-null encryptedKey switches the sheet into unlock mode. The plain key field and the
        // Continue button below are both hidden while it is set. The biometric and generate
        // buttons still show.
        if (encryptedKey.value != null) {
            Text(
                "This is an encrypted key backup. Enter its passphrase to unlock it.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(Modifier.height(12.dp))
            // The passphrase is always masked, with no show/hide toggle, unlike the secret key
            // field.
            OutlinedTextField(
                value = passphrase.value,
                onValueChange = { passphrase.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.field_passphrase)) },
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                singleLine = true,
            )
            Spacer(Modifier.height(12.dp))
            Row(Modifier.fillMaxWidth()) {
                // Cancel clears the local passphrase before telling the view model. A later
                // encrypted backup then starts with an empty field. The button is disabled while
                // decrypting, so cancel cannot run during an unlock.
                OutlinedButton(
                    onClick = {
                        passphrase.value = ""
                        viewModel.cancelEncrypted()
                    },
                    modifier = Modifier.weight(1f),
                    enabled = !decrypting.value,
                ) {
                    Text(stringResource(R.string.cta_cancel))
                }
                Spacer(Modifier.width(8.dp))
                Button(
                    onClick = {
                        scope.launch {
                            // The flag is set before the suspending unlock call, so the Unlock and
                            // Cancel buttons disable and the spinner appears for the whole wait.
                            // It is cleared once unlock returns.
                            decrypting.value = true
                            val unlocked = viewModel.unlock(passphrase.value)
                            decrypting.value = false
                            // Runs only after unlock has returned, since the coroutine suspends on
                            // it, and only when it signed in, so a failure stays shown.
                            if (unlocked) onDone()
                        }
                    },
                    modifier = Modifier.weight(1f).height(48.dp),
                    enabled = passphrase.value.isNotBlank() && !decrypting.value,
                ) {
                    // While decrypting, the label is replaced by a 20dp spinner inside the same
                    // 48dp-high button, so the layout does not jump.
                    if (decrypting.value) {
                        CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
                    } else {
                        Text(stringResource(R.string.nostr_sheet_unlock))
                    }
                }
            }
        } else {
            // The shown text comes from the view model's input state, and edits go only through
            // onInputChanged. The field therefore changes only after the view model updates that
            // state.
            OutlinedTextField(
                value = input.value,
                onValueChange = { viewModel.onInputChanged(it) },
                modifier = Modifier.fillMaxWidth().onFocusChanged {
                    // Offer the clipboard content the first time the field gains focus.
                    if (it.isFocused && !focused.value) {
                        // The flag is set before any paste is launched, so later focus changes
                        // never paste again, even if the field has been emptied. The paste runs
                        // only when the field is blank, so typed text is not overwritten.
                        focused.value = true
                        if (input.value.isBlank()) scope.launch { viewModel.pasteFromClipboard(context) }
                    }
                },
                enabled = !busy.value,
                label = { Text(stringResource(R.string.field_secret_key)) },
                trailingIcon = {
                    Row {
                        // The paste icon calls the caller's onPaste, not the pasteFromClipboard
                        // call used on first focus.
                        IconButton(onClick = onPaste) {
                            Icon(Icons.Default.ContentPaste, stringResource(R.string.nostr_sheet_paste))
                        }
                        // The reveal toggle flips one flag. The icon, its content description and
                        // the visual transformation all read that flag, so they switch together.
                        IconButton(onClick = { showKey.value = !showKey.value }) {
                            Icon(
                                if (showKey.value) Icons.Default.VisibilityOff else Icons.Default.Visibility,
                                if (showKey.value) stringResource(R.string.cd_hide)
                                else stringResource(R.string.cd_show),
                            )
                        }
                    }
                },
                visualTransformation = if (showKey.value) VisualTransformation.None else PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                maxLines = 3,
            )
        }
        Spacer(Modifier.height(12.dp))
        // onDone is handed to importKey rather than called here, so whether and when the sheet
        // closes after an import is left to importKey. The button needs non-blank input and no
        // generation in progress.
        if (encryptedKey.value == null) {
            Button(
                onClick = { viewModel.importKey(onDone) },
                modifier = Modifier.fillMaxWidth().height(48.dp),
                enabled = input.value.isNotBlank() && !busy.value,
                shape = RoundedCornerShape(24.dp),
            ) {
                Text(stringResource(R.string.cta_continue))
            }
        }
        // The biometric option appears only when supportsSecure is true. It starts the caller's
        // launcher with Unit as input and appears in both plain and unlock modes.
        if (supportsSecure) {
            Spacer(Modifier.height(12.dp))
            OutlinedButton(
                onClick = { secureLauncher.launch(Unit) },
                modifier = Modifier.fillMaxWidth().height(48.dp),
                enabled = !busy.value,
                shape = RoundedCornerShape(24.dp),
            ) {
                Text(stringResource(R.string.nostr_sheet_create_biometric))
            }
        }

        Spacer(Modifier.height(20.dp))
        HorizontalDivider(color = MaterialTheme.colorScheme.outline.copy(alpha = 0.5f))
        Spacer(Modifier.height(20.dp))
        // Generation sets busy before generateKey suspends. This disables the key field, Continue,
        // the biometric button and this button, and swaps this label for a spinner. onGenerated is
        // called only after generateKey returns and busy is cleared.
        OutlinedButton(
            onClick = {
                scope.launch {
                    busy.value = true
                    viewModel.generateKey()
                    busy.value = false
                    onGenerated()
                }
            },
            modifier = Modifier.fillMaxWidth().height(48.dp),
            enabled = !busy.value,
            shape = RoundedCornerShape(24.dp),
        ) {
            if (busy.value) {
                CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
            } else {
                Text(stringResource(R.string.nostr_sheet_generate))
            }
        }

        // A null error hides both the message and its spacer. A non-null error is shown in the
        // error colour under every control, in either mode.
        error.value?.let {
            Spacer(Modifier.height(12.dp))
            Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
        }
    }
}
