package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit

/*
 * The look the settings screens (proof of work, custom emojis) share: their top bar, the two text
 * styles (interface text and monospaced labels) and the muted, outline and gold colours.
 */

/** A settings screen's top bar: its title and a back arrow that calls [onBack]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WisprTopBar(title: String, onBack: () -> Unit) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
        },
    )
}

/** Interface text of [size]. */
fun ui(size: TextUnit): TextStyle = TextStyle(fontSize = size)

/** Monospaced text of [size]. */
fun mono(size: TextUnit): TextStyle = TextStyle(fontFamily = FontFamily.Monospace, fontSize = size)

/** Secondary text: the theme's onSurfaceVariant. */
val Muted: Color
    @Composable get() = MaterialTheme.colorScheme.onSurfaceVariant

/** Dividers and borders: the theme's outline. */
val Outline: Color
    @Composable get() = MaterialTheme.colorScheme.outline

/** The gold of selected custom-emoji tabs. */
val Gold: Color = Color(0xFFFFC107)
