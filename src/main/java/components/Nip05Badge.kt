package components

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import app.state.ScreenState

/**
 * A profile's NIP-05 identifier ([nip05]; "_@domain" shows as the domain), in [color], with a check
 * mark when [showCheckmark]. [pubkey] and [screenState] are the verification's inputs, which the
 * repository does not check yet.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun Nip05Badge(nip05: String, pubkey: String, screenState: ScreenState?, color: Color, showCheckmark: Boolean) {
    val shown = if (nip05.startsWith("_@")) nip05.removePrefix("_@") else nip05
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            (if (showCheckmark) "✓ " else "") + shown,
            color = color,
            style = MaterialTheme.typography.bodySmall,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
