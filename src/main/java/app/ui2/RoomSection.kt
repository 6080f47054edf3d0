/*
 * Two composables that only read their arguments and the theme, holding no state of their own.
 * RoomSection draws a rounded quote of an earlier message: a thin accent bar beside the header
 * text prev and one line of that message's content, followed by a row with a flipped comment icon
 * and a localized label. RelaySetRow draws one relay set as a row with an optional colored dot,
 * its name and relay count, and a divider below.
 */
package app.ui2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.feed.Identifiable
import app.nostr2.DmMessage
import app.nostr2.RelaySet
import app.ui.CommentIcon
import de.rtard.wisp.R

/**
 * backgroundColor fills only the quote box; the outer column adds 8 dp around both rows and 6 dp
 * between them.
 */
@Composable
fun RoomSection(backgroundColor: Color, prev: String, previous: DmMessage) {
    Column(
        modifier = Modifier.padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // The row's height is its min intrinsic height, that of the text column, so the 3 dp bar's
        // fillMaxHeight stretches exactly as tall as the two text lines; clip comes before
        // background so the fill follows the 8 dp corners.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(backgroundColor)
                .height(IntrinsicSize.Min),
        ) {
            // Accent bar along the quoted message
            Box(
                modifier = Modifier
                    .width(3.dp)
                    .fillMaxHeight()
                    .background(
                        MaterialTheme.colorScheme.primary.copy(alpha = 0.6f),
                        RoundedCornerShape(2.dp),
                    ),
            )
            // weight(1f) gives the texts all the width left after the bar, which is what lets the
            // single-line ellipsis cut long headers and messages.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 10.dp, top = 6.dp, end = 10.dp, bottom = 6.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // prev is shown exactly as passed, as the quote's header line in the primary
                // color.
                Text(
                    text = prev,
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall,
                )

                // Only the first line of the earlier message shows, dimmed to 72% alpha, so the
                // quote box stays two lines tall however long the message is.
                Text(
                    text = previous.content,
                    color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.72f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        // The 2 dp start padding sets the icon row slightly in from the quote box's edge.
        Row(
            modifier = Modifier.padding(start = 2.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is mirrored on both axes
            Icon(
                imageVector = CommentIcon,
                contentDescription = null,
                modifier = Modifier
                    .size(18.dp)
                    .scale(-1f, -1f),
                tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.55f),
            )
            // Icon and label share the 0.55 alpha tint; the icon has no content description, so
            // accessibility services announce only this label.
            Text(
                text = stringResource(R.string.group_room_comment),
                color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.55f),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * item only decides whether the dot is drawn; color and relaySet supply everything else shown.
 */
@Composable
fun RelaySetRow(item: Identifiable, color: Color, relaySet: RelaySet) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Colored marker, left out for the empty entry
            if (item !is Identifiable.Empty) {
                // drawCircle without a radius uses half the canvas's smaller side, so the marker
                // is a 10 dp dot centered in the canvas.
                Canvas(modifier = Modifier.size(10.dp)) {
                    drawCircle(color = color)
                }
                // The spacer goes with the dot, so for the empty entry the name starts right at
                // the 16 dp padding.
                Spacer(Modifier.width(8.dp))
            }
            // weight(1f) lets the name column take the remaining width, so a long name ellipsizes
            // instead of pushing past the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = relaySet.name,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // The count comes from the size of relaySet.relays, so three relays read as 3
                // relays.
                Text(
                    text = relaySet.relays.size.toString() + " relays",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
        // Each row ends in its own faint divider at 30% outline alpha, which separates stacked
        // rows without extra spacing.
        HorizontalDivider(
            color = MaterialTheme.colorScheme.outline.copy(alpha = 0.3f),
        )
    }
}
