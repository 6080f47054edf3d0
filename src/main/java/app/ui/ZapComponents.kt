/*
 * Compose UI for choosing and sending a zap amount: three small rounded surfaces (ZapPill, ZapTag,
 * ZapChip), a dialog for entering a preset amount, and the ZapDialog bottom sheet that uses them.
 * ZapDialog loads presets from ZapPresetStore sorted by amount. It then tracks either a selected
 * preset or a custom amount and derives amountSats on each recomposition, converting fiat cents
 * through ExchangeRateRepository when fiat is enabled. The zap button passes amountSats, the
 * message and the anonymous flag to onZap, then hides the sheet and calls onDismiss. Amounts above
 * one million sats first go through a confirmation dialog, and preset edits are saved to the store
 * as soon as they happen.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.nostr2.ProfileData
import app.repo.AppSettings
import app.repo.ExchangeRateRepository
import app.repo.FiatPreferences
import app.repo.ZapPreset
import app.repo.ZapPresetStore
import app.theme.LocalAppColors
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A rounded amount pill that fills with the given color only when selected and otherwise uses
 * surfaceVariant with outline-colored text. When showRemove is true, a close icon with its own
 * click handler calls onRemove, separately from the pill's onClick.
 */
@Composable
fun ZapPill(text: String, selected: Boolean, color: Color, showRemove: Boolean, onClick: () -> Unit, onRemove: () -> Unit) {
    Surface(
        modifier = Modifier.clickable(onClick = onClick),
        shape = CircleShape,
        color = if (selected) color else MaterialTheme.colorScheme.surfaceVariant,
    ) {
        Row(
            modifier = Modifier.padding(start = 6.dp, end = 6.dp, top = 3.dp, bottom = 3.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text,
                style = MaterialTheme.typography.labelSmall,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                color = if (selected) androidx.compose.ui.graphics.Color.White else MaterialTheme.colorScheme.outline,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            if (showRemove) {
                Spacer(Modifier.width(4.dp))
                Icon(
                    Icons.Default.Close,
                    contentDescription = "Remove",
                    modifier = Modifier.size(12.dp).clickable(onClick = onRemove),
                )
            }
        }
    }
}

/**
 * An outlined action tag with a transparent fill and a 1dp border. Its default colors are read
 * from the theme where the caller composes it.
 */
@Composable
fun ZapTag(
    text: String,
    onClick: () -> Unit,
    textColor: Color = MaterialTheme.colorScheme.onSurface,
    borderColor: Color = MaterialTheme.colorScheme.outline.copy(alpha = 0.4f),
) {
    Surface(
        modifier = Modifier.clickable(onClick = onClick),
        shape = CircleShape,
        color = androidx.compose.ui.graphics.Color.Transparent,
        border = BorderStroke(1.dp, borderColor),
    ) {
        Text(
            text,
            style = MaterialTheme.typography.labelSmall,
            color = textColor,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
        )
    }
}

/**
 * Draws the same selected and unselected look and padding as ZapPill, without a remove icon, so it
 * lines up next to the pills in a row.
 */
@Composable
fun ZapChip(
    text: String,
    selected: Boolean,
    color: Color,
    onClick: () -> Unit,
) {
    Surface(
        modifier = Modifier.clickable(onClick = onClick),
        shape = CircleShape,
        color = if (selected) color else MaterialTheme.colorScheme.surfaceVariant,
    ) {
        Text(
            text,
            style = MaterialTheme.typography.labelSmall,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            color = if (selected) androidx.compose.ui.graphics.Color.White else MaterialTheme.colorScheme.outline,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(start = 6.dp, end = 6.dp, top = 3.dp, bottom = 3.dp),
        )
    }
}

/**
 * An AlertDialog that asks for a preset amount. Save trims the text and parses it as a Long; null
 * or non-positive values such as "0", "-5" or "abc" set an error instead of calling onAdd. Valid
 * input passes the trimmed text rather than the parsed number, so " 500 " arrives as "500" and the
 * caller must parse it again.
 */
@Composable
fun ZapInputSheet(initialValue: String, onAdd: (String) -> Unit, onDismiss: () -> Unit) {
    // remember has no key, so initialValue only seeds the first composition and later changes to
    // it are ignored.
    var inputValue by remember { mutableStateOf(initialValue) }
    var inputError by remember { mutableStateOf("") }

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                val amount = inputValue.trim().toLongOrNull()
                if (amount == null || amount <= 0L) {
                    // The error stays visible until the next edit, because onValueChange clears
                    // it.
                    inputError = "Enter a valid amount"
                } else {
                    onAdd(inputValue.trim())
                }
            }) {
                Text("Save")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("Cancel")
            }
        },
        title = { Text("Save preset") },
        text = {
            OutlinedTextField(
                value = inputValue,
                onValueChange = {
                    inputValue = it
                    inputError = ""
                },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                isError = inputError.isNotEmpty(),
                supportingText = if (inputError.isNotEmpty()) {
                    { Text(inputError) }
                } else null,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                label = { Text("Amount", style = MaterialTheme.typography.labelSmall) },
            )
        },
    )
}

/**
 * The main zap sheet. onZap receives (sats, message, anonymous). recipientPubkey is only used to
 * look up a display name for the title through getProfile.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ZapDialog(
    isWalletConnected: Boolean,
    onDismiss: () -> Unit,
    onZap: (Long, String, Boolean) -> Unit,
    onGoToWallet: () -> Unit,
    allowAnonymous: Boolean = false,
    anonymousByDefault: Boolean = false,
    prefillAmount: Int? = null,
    recipientPubkey: String?,
    getProfile: (String) -> ProfileData?,
) {
    // While no wallet is connected, only this prompt is shown and the function returns before any
    // of the state below is remembered. "Go to wallet" dismisses first and then calls
    // onGoToWallet.
    if (!isWalletConnected) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = {
                    onDismiss()
                    onGoToWallet()
                }) {
                    Text("Go to wallet")
                }
            },
            dismissButton = {
                TextButton(onClick = onDismiss) {
                    Text("Cancel")
                }
            },
            title = { Text("No wallet connected") },
            text = { Text("Connect a wallet to send zaps.") },
        )
        return
    }
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    val scope = rememberCoroutineScope()
    val accent = LocalAppColors.current.accent
    // fiatEnabled and currency are collected as Compose state, so a change to either recomposes
    // the dialog and recomputes amountSats.
    val fiatPreferences = remember { FiatPreferences.getInstance(context) }
    val fiatEnabled by fiatPreferences.fiatEnabled.collectAsState()
    val currency by fiatPreferences.currency.collectAsState()

    val settings = remember { AppSettings(context) }
    val presetStore = remember { ZapPresetStore(context, null) }
    // Presets are sorted ascending once on load. Adding re-sorts the list and removal keeps the
    // order, so the pills always appear smallest first. The initial selection is the smallest
    // preset, or null when there are none.
    var presets by remember { mutableStateOf(presetStore.loadPresets().sortedBy { it.amount }) }
    var selectedPreset by remember { mutableStateOf(presets.firstOrNull()) }
    var customMode by remember { mutableStateOf(false) }
    // A TextFieldValue keeps the cursor and selection along with the text. Only its text is used
    // in the amount math.
    var amountField by remember { mutableStateOf(TextFieldValue("")) }
    val amountText = amountField.text
    var customMessage by remember { mutableStateOf("") }
    var isZapping by remember { mutableStateOf(false) }
    // Keyed on anonymousByDefault, so a new default from the caller resets the switch.
    var anonymous by remember(anonymousByDefault) { mutableStateOf(anonymousByDefault) }
    // Read from prefs once when the dialog opens and written back when the switch toggles. Nothing
    // in this dialog reads it when zapping.
    var quickEnabled by remember { mutableStateOf(settings.prefs.getBoolean("quick_zap_enabled", false)) }
    var showConfirm by remember { mutableStateOf(false) }
    var showZapInput by remember { mutableStateOf(false) }
    var editPresets by remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }

    // Looked up again on every recomposition. A null pubkey or a missing profile leaves the title
    // as plain "Zap".
    val profile = if (recipientPubkey != null) getProfile(recipientPubkey) else null
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Preselect the preset matching the prefilled amount, or fall back to a custom amount
    LaunchedEffect(prefillAmount) {
        if (prefillAmount != null) {
            // The Int prefill is widened to Long for the comparison. For example, a prefill of 21
            // with a 21-sat preset selects that preset. Without a match, "21" goes into the custom
            // field, where fiat mode reads it as 21 cents rather than 21 sats.
            val match = presets.firstOrNull { it.amount == prefillAmount.toLong() }
            if (match != null) {
                selectedPreset = match
                customMode = false
            } else {
                customMode = true
                customMessage = ""
                amountField = TextFieldValue(prefillAmount.toString())
            }
        }
    }

    // Runs once, after the first composition. It focuses the amount field only if custom mode is
    // already on at that point, for example set by the prefill. Tapping Custom later does not
    // trigger it again.
    LaunchedEffect(Unit) {
        if (customMode) {
            delay(300)
            focusRequester.requestFocus()
        }
    }

    // Recomputed on every recomposition from the current mode and field. A result of 0 disables
    // the zap button and shows "Enter amount".
    val amountSats: Long = if (customMode) {
        if (fiatEnabled) {
            // Empty or non-numeric text counts as 0 cents.
            val cents = amountText.toLongOrNull() ?: 0L
            if (cents > 0L) {
                // The field holds fiat cents; convert with the BTC price of the selected currency
                val fiat = cents / 100.0
                // The rates map is looked up by the upper-cased currency code, using Locale.ROOT
                // so the case mapping does not depend on the device locale.
                val rate = ExchangeRateRepository.rates.value[currency.uppercase(Locale.ROOT)]
                // The rate is used as the fiat price of one BTC. For example, 1234 cents is 12.34;
                // with a rate of 50000 that gives 12.34 / 50000 * 1E8 = 24680 sats, and toLong
                // truncates any fraction. A missing rate gives 0.
                val sats = if (rate != null) (fiat / rate * 1E8).toLong() else null
                sats ?: 0L
            } else {
                0L
            }
        } else {
            // In sats mode the field text is the amount, so "abc" or "" gives 0.
            amountText.toLongOrNull() ?: 0L
        }
    } else {
        // A null selection, which happens when no presets are left, gives 0.
        selectedPreset?.amount ?: 0L
    }
    // Parsed as `if (customMode) customMessage else (selectedPreset?.message ?: "")`, so a preset
    // without a message sends an empty string.
    val message = if (customMode) customMessage else selectedPreset?.message ?: ""
    // Strictly greater than one million, so exactly 1,000,000 sats zaps without confirmation.
    val isLargeAmount = amountSats > 1000000L
    // Offered only in custom mode for a positive amount that matches no existing preset, while
    // fewer than 8 presets exist. With 8 presets the "Save as preset" tag is hidden.
    val canSavePreset = customMode && amountSats > 0L && presets.none { it.amount == amountSats } && presets.size < 8

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.surface,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .padding(bottom = 24.dp),
        ) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    profile?.name?.let { "Zap $it" } ?: "Zap",
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1f),
                )
                // Toggles the remove icons on every preset pill.
                TextButton(onClick = { editPresets = !editPresets }) {
                    Text(if (editPresets) "Done" else "Edit")
                }
            }
            Spacer(Modifier.height(12.dp))
            Row(
                modifier = Modifier.horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // A pill shows as selected only outside custom mode. On removal, `presets -
                // preset` drops the first equal entry, the store is saved right away, and a
                // removed selection falls back to the smallest remaining preset or null.
                presets.forEach { preset ->
                    ZapPill(
                        text = "${preset.amount}",
                        selected = !customMode && selectedPreset == preset,
                        color = accent,
                        showRemove = editPresets,
                        onClick = {
                            customMode = false
                            selectedPreset = preset
                        },
                        onRemove = {
                            presets = presets - preset
                            presetStore.savePresets(presets)
                            if (selectedPreset == preset) selectedPreset = presets.firstOrNull()
                        },
                    )
                }
                // Switching to Custom keeps whatever amount and message were typed before, so
                // returning to custom mode restores them.
                ZapChip(text = "Custom", selected = customMode, color = accent, onClick = { customMode = true })
            }
            if (customMode) {
                Spacer(Modifier.height(12.dp))
                // The focusRequester is attached here, and this field exists only in custom mode.
                OutlinedTextField(
                    value = amountField,
                    onValueChange = { amountField = it },
                    modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    label = {
                        Text(
                            if (fiatEnabled) "Amount ($currency cents)" else "Amount (sats)",
                            style = MaterialTheme.typography.labelSmall,
                        )
                    },
                )
                // In fiat mode, shows the converted sats under the cents field, and only when the
                // conversion produced a positive amount.
                if (fiatEnabled && amountSats > 0L) {
                    Text(
                        "≈ $amountSats sats",
                        style = MaterialTheme.typography.labelSmall,
                        color = MaterialTheme.colorScheme.outline,
                    )
                }
                Spacer(Modifier.height(8.dp))
                OutlinedTextField(
                    value = customMessage,
                    onValueChange = { customMessage = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Message", style = MaterialTheme.typography.labelSmall) },
                    trailingIcon = {
                        TextButton(onClick = { clipboardManager.getText()?.let { customMessage = it.text } }) {
                            Text("Paste")
                        }
                    },
                )
                if (canSavePreset) {
                    Spacer(Modifier.height(8.dp))
                    // Opens ZapInputSheet prefilled with amountSats. In fiat mode that is the
                    // converted sats value, not the typed cents.
                    ZapTag(text = "Save as preset", onClick = { showZapInput = true })
                }
            }
            // The anonymous flag is passed to onZap even when this switch is hidden, so in that
            // case anonymousByDefault alone decides it.
            if (allowAnonymous) {
                Spacer(Modifier.height(8.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Switch(checked = anonymous, onCheckedChange = { anonymous = it })
                    Spacer(Modifier.width(8.dp))
                    Text("Zap anonymously", style = MaterialTheme.typography.bodySmall)
                }
            }
            Spacer(Modifier.height(8.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Switch(
                    checked = quickEnabled,
                    onCheckedChange = {
                        quickEnabled = it
                        settings.prefs.edit().putBoolean("quick_zap_enabled", it).apply()
                    },
                )
                Spacer(Modifier.width(8.dp))
                Text("Quick zap", style = MaterialTheme.typography.bodySmall)
            }
            Spacer(Modifier.height(16.dp))
            // isZapping disables the button after the first tap and is never reset here. The sheet
            // is hidden first, and onDismiss runs from invokeOnCompletion, which fires however the
            // hide coroutine ends.
            Button(
                onClick = {
                    // Large amounts need an explicit confirmation first
                    if (isLargeAmount) {
                        showConfirm = true
                    } else {
                        isZapping = true
                        onZap(amountSats, message, anonymous)
                        scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
                    }
                },
                enabled = amountSats > 0L && !isZapping,
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = accent),
            ) {
                Text(
                    if (amountSats > 0L) "Zap $amountSats sats" else "Enter amount",
                    style = MaterialTheme.typography.labelLarge,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
    // Confirms the amountSats computed at the moment the dialog is shown. Unlike the direct path,
    // this path also clears customMessage after calling onZap.
    if (showConfirm) {
        AlertDialog(
            onDismissRequest = { showConfirm = false },
            confirmButton = {
                TextButton(onClick = {
                    showConfirm = false
                    isZapping = true
                    onZap(amountSats, message, anonymous)
                    customMessage = ""
                    scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
                }) {
                    Text("Zap", color = accent)
                }
            },
            dismissButton = {
                TextButton(onClick = { showConfirm = false }) {
                    Text("Cancel")
                }
            },
            title = { Text("Zap $amountSats sats?") },
            text = { Text("This is a large amount. Please confirm before sending.") },
        )
    }
    // onAdd parses the value again and ignores anything non-positive or unparsable, but closes the
    // input either way. A saved preset has no message, becomes the selection, and takes the dialog
    // out of custom mode.
    if (showZapInput) {
        ZapInputSheet(
            initialValue = if (amountSats > 0L) amountSats.toString() else "",
            onAdd = { value ->
                val amount = value.toLongOrNull()
                if (amount != null && amount > 0L) {
                    val preset = ZapPreset(amount, null)
                    presets = (presets + preset).sortedBy { it.amount }
                    presetStore.savePresets(presets)
                    selectedPreset = preset
                    customMode = false
                }
                showZapInput = false
            },
            onDismiss = { showZapInput = false },
        )
    }
}
