/*
 * Draws a small dark rounded "ALT" label over a media tile; tapping it opens AltTextDialog with
 * the alt text. The badge and the dialog share one visibility flag: the click sets it and the
 * dialog's dismiss callback clears it.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The "ALT" badge over a media tile that has alt text; tapping it shows the text in a dialog. */
@Composable
fun AltTextBadge(alt: String, modifier: Modifier = Modifier) {
    // Keyed on alt, so a tile whose alt text changes starts again with the dialog closed rather
    // than keeping an open state.
    var visible by remember(alt) { mutableStateOf(false) }
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .background(Color.Black.copy(alpha = 0.6f))
            .clickable { visible = true }
            .padding(horizontal = 6.dp, vertical = 2.dp)
    ) {
        Text("ALT", color = Color.White, style = MaterialTheme.typography.labelSmall)
    }
    AltTextDialog(alt, visible) { visible = false }
}
