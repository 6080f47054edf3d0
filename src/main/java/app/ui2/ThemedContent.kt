/*
 * Draws a rounded, elevated surface holding two text buttons in a vertically centred row. The
 * first shows the theme toggle label for the current dark setting and runs chromeContent when
 * tapped. The second shows the content area label and runs contentArea.
 */
package app.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun ThemedContent(isDarkTheme: Boolean, chromeContent: () -> Unit, contentArea: () -> Unit) {
    Surface(
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colorScheme.surfaceVariant,
        tonalElevation = 4.dp,
        shadowElevation = 8.dp
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 4.dp, vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // chromeContent is not composable content here; it is only the handler run when this
            // button is tapped.
            TextButton(onClick = chromeContent) {
                ThemeToggleLabel(isDarkTheme)
            }
            TextButton(onClick = contentArea) {
                ContentAreaLabel()
            }
        }
    }
}
