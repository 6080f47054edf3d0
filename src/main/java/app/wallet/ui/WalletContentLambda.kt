/*
 * Draws one of four wallet or compose screen sections from a single composable, chosen by index,
 * with the six constructor slots cast to different types in each branch. Branch 0 is a poll editor
 * that reads poll state and sends every edit to Analytics. Branch 1 lists relays per recipient
 * plus the user's own relays. Branch 2 is a payment summary with fee and total rows, and any other
 * index shows wallet connection details chosen by WalletMode. Callers must fill the slots in the
 * order and with the types the chosen branch casts to, or composition fails at a cast or at first
 * use.
 */
package app.wallet.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.feed.Analytics
import app.feed.FeeEstimate
import app.feed.FeeEstimated
import app.feed.FeeUnknown
import app.feed.RelayGroup
import app.net2.SatsFormatter
import app.nostr.KeyFormatter
import app.nostr2.PollType
import app.nostr2.ProfileData
import app.repo.EventRepository2
import app.repo.NwcConnectionInfo
import app.repo.WalletMode
import de.rtard.wisp.R

/**
 * Holds six untyped slots and a branch selector, and invoke only gives the slots types after index
 * picks a branch. The same slot changes meaning between branches: primary is an Analytics in
 * branch 0 but a String in branch 2.
 */
class WalletContentLambda(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val context: Any?,
    val extra: Any?,
    val extraState: Any?,
    val index: Int,
) {
    /**
     * Casts to generic State types and function types only check the raw class at runtime, so a
     * wrong element type shows up only when the value is read.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any?) {
        // 0, 1 and 2 select fixed layouts, and every other value, negatives included, falls
        // through to the wallet details branch.
        when (index) {
            0 -> {
                // Every edit in this branch goes to analytics, and the State values below are only
                // read, so the editor shows a change only after the backing state is updated.
                val analytics = primary as Analytics
                val onSuccess = secondary as State<Boolean>
                val pollOptions = tertiary as State<List<String>>
                val pollType = context as State<PollType>
                val onLightning = extra as State<Long?>
                val maxAmount = extraState as State<Long?>
                Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 8.dp)
                            .clip(CircleShape)
                            .background(MaterialTheme.colorScheme.surfaceContainerHighest),
                        horizontalArrangement = Arrangement.Center,
                    ) {
                        // Each pair maps a segment to the onSuccess value that marks it selected:
                        // false for Standard, true for Zap.
                        val options = listOf(
                            false to "Standard",
                            true to "Zap",
                        )
                        for ((isZap, label) in options) {
                            // Exactly one segment is selected at a time, because onSuccess holds a
                            // single Boolean.
                            val selected = onSuccess.value == isZap
                            // Clicking the segment that is already selected does nothing, so
                            // togglePollType runs only on a real switch, and weight(1f) splits the
                            // pill into two equal halves.
                            Surface(
                                modifier = Modifier.weight(1f).clickable { if (!selected) analytics.togglePollType() },
                                shape = CircleShape,
                                color = if (selected) MaterialTheme.colorScheme.primaryContainer else Color.Transparent,
                                contentColor = if (selected) {
                                    MaterialTheme.colorScheme.onPrimaryContainer
                                } else {
                                    MaterialTheme.colorScheme.onSurfaceVariant
                                },
                            ) {
                                Text(text = label)
                            }
                        }
                    }
                    // optionIndex is captured per row, so edits and removals address an option by
                    // its position when this row was composed.
                    pollOptions.value.forEachIndexed { optionIndex, option ->
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Each keystroke sends the whole new text for that position, and the
                            // field then shows whatever pollOptions holds.
                            OutlinedTextField(
                                value = option,
                                onValueChange = { analytics.updateOption(optionIndex, it) },
                                modifier = Modifier.weight(1f),
                                label = { Text("Option ${optionIndex + 1}") },
                                singleLine = true,
                            )
                            // At least two options must remain
                            if (pollOptions.value.size > 2) {
                                // With three options every row shows a remove button; removing one
                                // leaves two, and the buttons disappear on the next recomposition.
                                IconButton(
                                    onClick = { analytics.removeOption(optionIndex) },
                                    modifier = Modifier.size(36.dp),
                                ) {
                                    Icon(Icons.Default.Close, contentDescription = null)
                                }
                            }
                        }
                    }
                    Row(
                        modifier = Modifier.padding(top = 4.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The add button is hidden at ten options, so addOption is offered only
                        // while the list holds nine or fewer.
                        if (pollOptions.value.size < 10) {
                            TextButton(onClick = { analytics.addOption() }) {
                                Text("Add option")
                            }
                        }
                        // This spacer pushes the chip to the far end whether or not the add button
                        // is shown.
                        Spacer(Modifier.weight(1f))
                        // The multiple choice chip is drawn only for standard polls; in Zap mode
                        // it is not drawn at all.
                        if (!onSuccess.value) {
                            FilterChip(
                                selected = pollType.value == PollType.MULTIPLECHOICE,
                                onClick = { analytics.toggleMultipleChoice() },
                                label = { Text("Multiple choice") },
                            )
                        }
                    }
                    // Zap polls get minimum and maximum amount fields side by side, each taking
                    // half the row.
                    if (onSuccess.value) {
                        Row(
                            modifier = Modifier.padding(top = 4.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            // A null amount shows as an empty field, and the raw text, blank or
                            // not numeric, goes to setMinAmount unchanged because this code does
                            // no checking.
                            OutlinedTextField(
                                value = onLightning.value?.toString() ?: "",
                                onValueChange = { analytics.setMinAmount(it) },
                                modifier = Modifier.weight(1f),
                                label = { Text("Min sats") },
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                                singleLine = true,
                            )
                            // Works the same way as the minimum: a max of 5000 shows "5000" and
                            // null shows an empty field.
                            OutlinedTextField(
                                value = maxAmount.value?.toString() ?: "",
                                onValueChange = { analytics.setMaxAmount(it) },
                                modifier = Modifier.weight(1f),
                                label = { Text("Max sats") },
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                                singleLine = true,
                            )
                        }
                    }
                }
            }
            // Relay panel: recipient groups first, then the user's own relays, then a divider.
            1 -> {
                val usedRust = primary as State<Map<String, RelayGroup>>
                val walletChanged = secondary as String?
                val relayMap = tertiary as State<RelayGroup>
                val onClick = context as EventRepository2?
                val ownRelays = extra as State<List<String>>
                val ownProfile = extraState as ProfileData?
                Column(Modifier.fillMaxWidth()) {
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f))
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                    ) {
                        // Without per-recipient relays, fall back to the single recipient's relay group
                        var groups = usedRust.value
                        // Example: usedRust is empty and relayMap holds two relays, which gives
                        // one group keyed by walletChanged. A null walletChanged gives an empty
                        // key, which still goes through getProfile and KeyFormatter below.
                        if (groups.isEmpty()) {
                            groups = if (relayMap.value.relays.isNotEmpty()) {
                                mapOf((walletChanged ?: "") to relayMap.value)
                            } else {
                                // With no groups and no fallback relays, the loop below draws
                                // nothing for recipients.
                                emptyMap()
                            }
                        }
                        // Map iteration order sets the row order, and groupIndex only decides
                        // whether a gap comes before the row.
                        groups.entries.forEachIndexed { groupIndex, (key, group) ->
                            if (groupIndex > 0) {
                                Spacer(Modifier.height(6.dp))
                            }
                            // onClick may be null, and then every group shows its encoded key
                            // instead of a display name.
                            val profile = onClick?.getProfile(key)
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                ProfileAvatar(profile?.picture, size = 20.dp)
                                Spacer(Modifier.width(8.dp))
                                // Example of the fallback: an encoded key of 63 characters shows
                                // its first 12, then "...", then its last 4, for 19 characters in
                                // all.
                                val name = profile?.displayName() ?: run {
                                    val encoded = KeyFormatter.encode(key)
                                    encoded.take(12) + "..." + encoded.takeLast(4)
                                }
                                Text(
                                    name,
                                    color = MaterialTheme.colorScheme.onSurface,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = MaterialTheme.typography.labelMedium,
                                )
                                // The role label depends only on the source's position in its
                                // enum: 0 shows no label and 1 to 3 show the strings below, while
                                // any further position throws during composition.
                                val role = when (group.source.ordinal) {
                                    0 -> null
                                    1 -> "inbox"
                                    2 -> "write"
                                    3 -> "your relays"
                                    else -> throw NoWhenBranchMatchedException()
                                }
                                if (role != null) {
                                    Spacer(Modifier.width(6.dp))
                                    Text(
                                        "($role)",
                                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                                        style = MaterialTheme.typography.labelSmall,
                                    )
                                }
                            }
                            for (relay in group.relays) {
                                Text(
                                    relay.removePrefix("wss://"),
                                    modifier = Modifier.padding(start = 28.dp, top = 2.dp),
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            }
                        }
                        // The gap appears only when both sections are present, so a lone section
                        // starts flush at the top.
                        if (groups.isNotEmpty() && ownRelays.value.isNotEmpty()) {
                            Spacer(Modifier.height(6.dp))
                        }
                        // The own-relays section depends only on ownRelays, not on groups. A null
                        // ownProfile still draws the avatar, with a null picture.
                        if (ownRelays.value.isNotEmpty()) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                ProfileAvatar(ownProfile?.picture, size = 20.dp)
                                Spacer(Modifier.width(8.dp))
                                Text(
                                    stringResource(R.string.dm_you),
                                    color = MaterialTheme.colorScheme.onSurface,
                                    style = MaterialTheme.typography.labelMedium,
                                )
                            }
                            for (relay in ownRelays.value) {
                                Text(
                                    relay.removePrefix("wss://"),
                                    modifier = Modifier.padding(start = 28.dp, top = 2.dp),
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            }
                        }
                    }
                    // The divider sits outside the tinted column, so it spans the full width
                    // without the 16dp horizontal padding.
                    HorizontalDivider()
                }
            }
            // Payment summary: recipient, network, fee, then total, with outlined dividers between
            // rows.
            2 -> {
                val walletUri = primary as String
                val walletInfo = secondary as String
                val total = tertiary as Long?
                val ctx = context as Context
                val preimage = extra as Long?
                val feeEstimate = extraState as FeeEstimate
                Column(Modifier.padding(horizontal = 20.dp)) {
                    val label1 = stringResource(R.string.placeholder_to)
                    // The recipient is lowercased before shortening. Example: a 20-character value
                    // becomes 8 characters, "...", then 6, which is 17 characters; values of 16 or
                    // fewer characters show whole.
                    val recipient = walletUri.lowercase()
                    val shortInfo = if (recipient.length > 16) {
                        recipient.take(8) + "..." + recipient.takeLast(6)
                    } else {
                        recipient
                    }
                    InvoiceScreens.SummaryRow(label1, shortInfo)
                    HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
                    InvoiceScreens.SummaryRow(stringResource(R.string.placeholder_network), walletInfo)
                    HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 14.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        val feesText = stringResource(R.string.wallet_fees)
                        Text(
                            feesText,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        // There are three fee states: FeeUnknown shows a small spinner,
                        // FeeEstimated shows the formatted fee, and any other FeeEstimate shows an
                        // em dash.
                        if (feeEstimate is FeeUnknown) {
                            CircularProgressIndicator(modifier = Modifier.size(14.dp), strokeWidth = 2.dp)
                        } else if (feeEstimate is FeeEstimated) {
                            val feesString = SatsFormatter.format(feeEstimate.feeSats, ctx)
                            Text(
                                feesString,
                                color = MaterialTheme.colorScheme.onSurface,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        } else {
                            Text(
                                "\u2014",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                    }
                    HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
                    val totalLabel = stringResource(R.string.wallet_total_spent)
                    // total takes priority and preimage is used only when total is null. Example:
                    // total null and preimage 1200 shows 1200 formatted; both null shows an em
                    // dash.
                    val totalString = if (total != null) {
                        SatsFormatter.format(total, ctx)
                    } else {
                        if (preimage == null) "\u2014" else SatsFormatter.format(preimage, ctx)
                    }
                    InvoiceScreens.SummaryRow(totalLabel, totalString, true)
                }
            }
            else -> {
                // Wallet details: the WalletMode in uri decides between the Spark rows and the
                // connection rows.
                val uri = primary as WalletMode
                val label = secondary as String?
                val icon = tertiary as (String) -> Unit
                val lightning = context as NwcConnectionInfo?
                val showStandard = extra as String?
                val onFailure = extraState as List<String>
                Column(Modifier.padding(top = 16.dp)) {
                    // Spark mode shows the wallet ID row only for a non-blank label, while the
                    // Network and SDK version rows are fixed text.
                    if (uri == WalletMode.SPARK) {
                        if (!label.isNullOrBlank()) {
                            // The row shows a shortened label, but the action passes the full
                            // label to icon.
                            InvoiceScreens.InfoRow("Wallet ID", InvoiceScreens.shorten(label), { icon(label) })
                        }
                        InvoiceScreens.InfoRow("Network", "Mainnet")
                        InvoiceScreens.InfoRow("SDK version", "0.23.1")
                    } else {
                        // Connection rows appear only when connection info is present. The two
                        // pubkey rows show shortened values, and their actions pass the full keys
                        // to icon.
                        if (lightning != null) {
                            InvoiceScreens.InfoRow(
                                "Service pubkey",
                                InvoiceScreens.shorten(lightning.servicePubkey),
                                { icon(lightning.servicePubkey) },
                            )
                            InvoiceScreens.InfoRow(
                                "Client pubkey",
                                InvoiceScreens.shorten(lightning.clientPubkey),
                                { icon(lightning.clientPubkey) },
                            )
                            // The relay is shown unshortened, and its action passes the same
                            // string.
                            InvoiceScreens.InfoRow("Relay", lightning.relay, { icon(lightning.relay) })
                            // The encryption row has no action lambda, unlike the rows above it.
                            InvoiceScreens.InfoRow("Encryption", lightning.encryption)
                        }
                        // isNullOrBlank means an empty or all-whitespace address hides this row,
                        // just like null.
                        if (!showStandard.isNullOrBlank()) {
                            InvoiceScreens.InfoRow("Lightning address", showStandard, { icon(showStandard) })
                        }
                        // The header, its spacing and the list are all skipped when no methods are
                        // given, so no empty section is drawn.
                        if (onFailure.isNotEmpty()) {
                            Spacer(Modifier.height(8.dp))
                            Text(
                                "Supported methods",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall,
                            )
                            Spacer(Modifier.height(6.dp))
                            InvoiceScreens.MethodList(onFailure)
                        }
                    }
                }
            }
        }
    }
}
