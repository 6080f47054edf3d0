/*
 * Provides a settings screen for proof-of-work difficulty on three kinds of events: text notes,
 * reactions and direct messages. Each kind has an on/off switch and a difficulty, each stored
 * under its own preference key. PowSettingsScreen reads these once into remembered state and
 * writes every change straight back. PowBitsRow is the shared stepper that moves a difficulty in
 * steps of 4 within 8 to 32 and reports the new value through its callback.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.repo.PowPrefs
import app.repo.appPreferences
import de.rtard.wisp.R

/** Row with a label and buttons to lower or raise a POW difficulty. */
@Composable
fun PowBitsRow(label: String, difficulty: Int, onDifficultyChange: (Int) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
        Text(label, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.weight(1f))
        // Lowers the value by 4 but not below 8, e.g. 12 becomes 8, and 10 gives 6, which is
        // clamped to 8. The button is disabled at 8 or less.
        IconButton(
            onClick = { onDifficultyChange((difficulty - 4).coerceAtLeast(8)) },
            modifier = Modifier.size(36.dp),
            enabled = difficulty > 8
        ) {
            Icon(Icons.Default.KeyboardArrowDown, contentDescription = "Decrease POW", modifier = Modifier.size(14.dp))
        }
        // Formats the value through the pow_bits_format string resource. The fixed 56dp width
        // keeps the arrows from shifting when the number changes width.
        Text(
            stringResource(R.string.pow_bits_format, difficulty),
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
            modifier = Modifier.width(56.dp)
        )
        // Raises the value by 4 but not above 32, e.g. 28 becomes 32, and 30 gives 34, which is
        // clamped to 32. The button is disabled at 32 or more.
        IconButton(
            onClick = { onDifficultyChange((difficulty + 4).coerceAtMost(32)) },
            modifier = Modifier.size(36.dp),
            enabled = difficulty < 32
        ) {
            Icon(Icons.Default.KeyboardArrowUp, contentDescription = "Increase POW", modifier = Modifier.size(14.dp))
        }
    }
}

/**
 * Screen with no save button. Every change is stored the moment it is made, so onBack only leaves
 * the screen.
 */
@Composable
fun PowSettingsScreen(powPrefs: PowPrefs, onBack: () -> Unit) {
    // Values are read once on first composition. The remembered state below is not refreshed if
    // the stored values change elsewhere while the screen is open.
    val prefs = powPrefs.appPreferences

    // Defaults when nothing is stored: all three kinds are on, notes use 16 and reactions and DMs
    // use 12. Stored values are used as they are, without being clamped to the 8–32 range.
    var noteEnabled by remember { mutableStateOf(prefs.getBoolean("pow_note_enabled", true)) }
    var noteDifficulty by remember { mutableIntStateOf(prefs.getInt("pow_note_difficulty", 16)) }
    var reactionEnabled by remember { mutableStateOf(prefs.getBoolean("pow_reaction_enabled", true)) }
    var reactionDifficulty by remember { mutableIntStateOf(prefs.getInt("pow_reaction_difficulty", 12)) }
    var dmEnabled by remember { mutableStateOf(prefs.getBoolean("pow_dm_enabled", true)) }
    var dmDifficulty by remember { mutableIntStateOf(prefs.getInt("pow_dm_difficulty", 12)) }

    Scaffold(
        topBar = { WisprTopBar(title = "POW Settings", onBack = onBack) },
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(
                "NIP-13 Proof-of-Work adds computational cost to event creation as an anti-spam measure. " +
                "Relays may require minimum difficulty levels.",
                style = ui(12.sp), color = Muted, lineHeight = 18.sp
            )

            HorizontalDivider(color = Outline)

            // Text Notes
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                Text("Text Notes", style = mono(13.sp), modifier = Modifier.weight(1f))
                // Updates the on-screen state first and then writes with apply, which stores the
                // value in the background without blocking the tap.
                Switch(
                    checked = noteEnabled,
                    onCheckedChange = {
                        noteEnabled = it
                        powPrefs.appPreferences.edit().putBoolean("pow_note_enabled", it).apply()
                    }
                )
            }
            // Turning a kind off hides its stepper but keeps its stored difficulty, so the value
            // returns unchanged when the kind is switched back on.
            if (noteEnabled) {
                // Each stepper change is saved at once under the note difficulty key. The reaction
                // and DM blocks below follow the same pattern with their own keys.
                PowBitsRow("Difficulty", noteDifficulty) {
                    noteDifficulty = it
                    powPrefs.appPreferences.edit().putInt("pow_note_difficulty", it).apply()
                }
            }

            // Reactions
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                Text("Reactions", style = mono(13.sp), modifier = Modifier.weight(1f))
                Switch(
                    checked = reactionEnabled,
                    onCheckedChange = {
                        reactionEnabled = it
                        powPrefs.appPreferences.edit().putBoolean("pow_reaction_enabled", it).apply()
                    }
                )
            }
            if (reactionEnabled) {
                // Reactions default to 12 and step within the same 8–32 range as notes.
                PowBitsRow("Difficulty", reactionDifficulty) {
                    reactionDifficulty = it
                    powPrefs.appPreferences.edit().putInt("pow_reaction_difficulty", it).apply()
                }
            }

            // DMs
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                Text("Direct Messages", style = mono(13.sp), modifier = Modifier.weight(1f))
                Switch(
                    checked = dmEnabled,
                    onCheckedChange = {
                        dmEnabled = it
                        powPrefs.appPreferences.edit().putBoolean("pow_dm_enabled", it).apply()
                    }
                )
            }
            if (dmEnabled) {
                // DM difficulty is stored separately, so it can differ from the reaction
                // difficulty even though both default to 12.
                PowBitsRow("Difficulty", dmDifficulty) {
                    dmDifficulty = it
                    powPrefs.appPreferences.edit().putInt("pow_dm_difficulty", it).apply()
                }
            }
        }
    }
}
