/*
 * Draws two kinds of list row with the composer the caller passes in, running each body through
 * callComposable. One row pairs an icon and title with a trailing value and has a single tap
 * handler. The other reports taps and long presses separately and leaves out its icon when the
 * item has none.
 */
package app.wallet.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feed.ActionItem
import app.graphics.IconData
import joins.compose.callComposable

/**
 * Rows of app.nav.ActionHandler's branch 13 and last branch: an icon, a title and a value that
 * can be tapped; and an action's row with a tap and a long press.
 */
object InfoRows {
    /**
     * changed is accepted to match the caller's call shape and is never read; the row depends only
     * on the other arguments.
     */
    @Suppress("UNUSED_PARAMETER")
    fun InfoRow(
        icon: IconData,
        title: String,
        value: String,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon.vector, contentDescription = icon.description)
            Spacer(Modifier.width(16.dp))
            // The weight gives the title all the width left after the icon, spacer and value,
            // which pushes the value to the row's end.
            Text(title, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.weight(1f))
            Text(value, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }

    /**
     * combinedClickable is an experimental foundation API, hence the opt-in; the whole row gets
     * both the tap and the long-press handler.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("UNUSED_PARAMETER")
    fun ActionRow(
        item: ActionItem,
        onClick: () -> Unit,
        onLongClick: () -> Unit,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer) {
        // The caller's modifier starts the chain, so whatever it sets sits outside the full width,
        // click area and padding added here.
        Row(
            modifier = modifier.fillMaxWidth().combinedClickable(onClick = onClick, onLongClick = onLongClick)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With a null icon neither the icon nor its spacer is drawn, so the label starts right
            // at the row's padding.
            item.icon?.let {
                Icon(it, contentDescription = item.description)
                Spacer(Modifier.width(16.dp))
            }
            Text(item.label, style = MaterialTheme.typography.bodyLarge)
        }
    }
}
