/*
 * Draws the post editor's poll section inside an animated-visibility slot. On each call it reads
 * the five states, draws the type chips, one text field per option, an add button and, for zap
 * polls, the amount fields. Every edit goes back to the view model as a call; nothing here writes
 * the states, so the screen only changes once the view model updates the states it was given.
 */
package app.wallet.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.feed.Analytics
import de.rtard.wisp.R
import joins.compose.callComposable

/**
 * The post editor's poll section (PostEditorContent, shown while the draft carries a poll; kind 0):
 * the poll type ([zapPoll]: a zap poll or a plain one) and single or multiple choice ([multipleChoice]),
 * the options ([options], two to ten: each edited, removed while more than two, one added), and for
 * a zap poll its minimum and maximum amount ([minAmount], [maxAmount], in sats).
 */
class PollEditorContent(
    private val viewModel: Analytics,
    private val zapPoll: State<*>,
    private val options: State<*>,
    private val multipleChoice: State<*>,
    private val minAmount: State<*>,
    private val maxAmount: State<*>,
    private val kind: Int,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    /**
     * The animation scope and the changed flags go unused, and there is no skip check, so the
     * whole body runs again on every call.
     */
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        callComposable(composer) {
            // Null values fall back to defaults: a null zapPoll reads as a plain poll, and null
            // options read as an empty list (no option rows, and the add button shows because 0 <
            // 10).
            val isZapPoll = zapPoll.value as Boolean? ?: false
            val multiple = multipleChoice.value as Boolean? ?: false
            val items = options.value as List<*>? ?: emptyList<Any?>()
            Column(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    FilterChip(selected = isZapPoll, onClick = { viewModel.togglePollType() }, label = { Text("Zap poll") })
                    // The label names the current mode, so it reads "single choice" while
                    // multipleChoice is false or null.
                    FilterChip(
                        selected = multiple,
                        onClick = { viewModel.toggleMultipleChoice() },
                        label = { Text(stringResource(if (multiple) R.string.poll_multiple_choice else R.string.poll_single_choice)) },
                    )
                }
                // Each index passed to updateOption and removeOption is the option's position in
                // this call's list. After a removal, the later rows take new indices on the next
                // call.
                items.forEachIndexed { index, option ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // A null option shows as an empty field. The label counts from one, so
                        // index 0 is shown as option 1.
                        OutlinedTextField(
                            value = option as String? ?: "",
                            onValueChange = { viewModel.updateOption(index, it) },
                            modifier = Modifier.weight(1f),
                            label = { Text(stringResource(R.string.poll_option, index + 1)) },
                            singleLine = true,
                        )
                        // Remove buttons appear only above two options. With exactly two, no row
                        // has one, so this UI cannot go below two options.
                        if (items.size > 2) {
                            IconButton(onClick = { viewModel.removeOption(index) }) {
                                Icon(Icons.Filled.Close, contentDescription = null)
                            }
                        }
                    }
                }
                // Add is hidden once ten options exist. With nine, it shows and its label uses
                // items.size + 1 = 10, the number of the option it would add.
                if (items.size < 10) {
                    TextButton(onClick = { viewModel.addOption() }) {
                        Icon(Icons.Filled.Add, contentDescription = null)
                        Text(stringResource(R.string.poll_option, items.size + 1))
                    }
                }
                // The amount fields exist only while the zap poll state is true.
                if (isZapPoll) {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // A null amount shows as an empty field. The raw typed text goes to
                        // setMinAmount, and the number keyboard only hints at digits without
                        // filtering them.
                        OutlinedTextField(
                            value = (minAmount.value as Long?)?.toString() ?: "",
                            onValueChange = { viewModel.setMinAmount(it) },
                            modifier = Modifier.weight(1f),
                            label = { Text("Min sats") },
                            singleLine = true,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        )
                        // This code does not check that the maximum is at least the minimum.
                        OutlinedTextField(
                            value = (maxAmount.value as Long?)?.toString() ?: "",
                            onValueChange = { viewModel.setMaxAmount(it) },
                            modifier = Modifier.weight(1f),
                            label = { Text("Max sats") },
                            singleLine = true,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        )
                    }
                }
            }
        }
    }
}
