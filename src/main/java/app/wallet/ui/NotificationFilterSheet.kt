/*
 * Renders a modal bottom sheet for choosing which notification types to show, plus a separate chat
 * rooms switch, and keeps no state of its own. Each row's on state comes from selectedFilters or
 * chatRoomsEnabled. Tapping a row or its switch only reports the toggle through a callback, so the
 * sheet changes only after the caller recomposes it with new values. Cancel, Apply and dismissal
 * each call their own callback, and nothing here commits or reverts a selection.
 */
package app.wallet.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.feed.NotifType
import app.icons.chatRoomsIcon
import app.icons.useBoltZapIcon
import app.icons.useCoinStackZapIcon
import app.nostr.PainterLoader
import app.theme.appSwitchColors
import de.rtard.wisp.R

/**
 * Modal bottom sheet with an on/off switch per notification type, a chat rooms switch
 * and Cancel/Apply buttons.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationFilterSheet(
    selectedFilters: Set<NotifType>,
    onFilterToggle: (NotifType) -> Unit,
    chatRoomsEnabled: Boolean,
    onChatRoomsToggle: () -> Unit,
    onDismiss: () -> Unit,
    onApplyClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    // Swiping the sheet away, tapping the scrim or pressing back goes to onDismiss, not
    // onCancelClick, so a caller that wants both paths to discard pending changes must handle each
    // one.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
    ) {
        // Theme colors and typography are read once here and shared by the title, every type row,
        // the chat rooms row and the dividers below.
        val colors = MaterialTheme.colorScheme
        val typography = MaterialTheme.typography
        Column(
            modifier = Modifier.padding(bottom = 32.dp),
        ) {
            Text(
                text = stringResource(R.string.notif_filter_title),
                style = typography.titleMedium,
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
            )
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                color = colors.outlineVariant,
            )

            // One row per entry of NotifType.allInOrder, in that order. A type shows as on only
            // when it is in selectedFilters, so an empty set shows every switch off, and set
            // entries missing from allInOrder get no row.
            NotifType.allInOrder.forEach { type ->
                val isChecked = type in selectedFilters
                // The whole row calls the same onFilterToggle as the switch, so the caller gets
                // only the type and must flip its membership itself. Because clickable comes
                // before padding, taps on the padded area also count.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onFilterToggle(type) }
                        .padding(horizontal = 24.dp, vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // ZAPS can show the coin stack or bolt painter instead of its glyph.
                    val iconTint = if (isChecked) colors.primary else colors.outline
                    // For ZAPS the coin stack is checked first, then the bolt, then the default
                    // vector. If both useCoinStackZapIcon and useBoltZapIcon return true, the coin
                    // stack is drawn.
                    if (type == NotifType.ZAPS) {
                        // Both flags are read on every composition of the ZAPS row, even when the
                        // second one ends up unused.
                        val isNightyId = useBoltZapIcon()
                        val isNitrate = useCoinStackZapIcon()
                        if (isNitrate) {
                            Icon(
                                painter = PainterLoader.loadPainter(R.drawable.ic_coin_stack),
                                contentDescription = null,
                                modifier = Modifier.size(22.dp),
                                tint = iconTint,
                            )
                        } else if (isNightyId) {
                            Icon(
                                painter = PainterLoader.loadPainter(R.drawable.ic_bolt),
                                contentDescription = null,
                                modifier = Modifier.size(22.dp),
                                tint = iconTint,
                            )
                        } else {
                            // With neither flag set, ZAPS falls back to the same FeedItemRenderer
                            // glyph lookup that every other type uses.
                            Icon(
                                imageVector = FeedItemRenderer.getNotificationIcon(type),
                                contentDescription = null,
                                modifier = Modifier.size(22.dp),
                                tint = iconTint,
                            )
                        }
                    } else {
                        Icon(
                            imageVector = FeedItemRenderer.getNotificationIcon(type),
                            contentDescription = null,
                            modifier = Modifier.size(22.dp),
                            tint = iconTint,
                        )
                    }
                    Spacer(modifier = Modifier.width(14.dp))
                    // An unchecked row dims two ways at once: the icon tint moves from primary to
                    // outline, and the label color from onSurface to onSurfaceVariant.
                    Text(
                        text = stringResource(type.labelRes),
                        style = typography.bodyLarge,
                        color = if (isChecked) colors.onSurface else colors.onSurfaceVariant,
                    )
                    // The weighted spacer takes all leftover width, which pushes the switch to the
                    // row's end whatever the label length.
                    Spacer(modifier = Modifier.weight(1f))
                    // The new checked value the switch passes in is ignored. The switch reflects
                    // the change only when selectedFilters comes back with the type added or
                    // removed.
                    Switch(
                        checked = isChecked,
                        onCheckedChange = { onFilterToggle(type) },
                        colors = appSwitchColors(),
                    )
                }
            }

            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                color = colors.outlineVariant,
            )

            // Chat rooms toggle row
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onChatRoomsToggle() }
                    .padding(horizontal = 24.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Chat rooms sit outside the type set. Their on state comes only from
                // chatRoomsEnabled, and a tap on the row or the switch only calls
                // onChatRoomsToggle, with the same tint and text dimming as the type rows.
                val chatTint = if (chatRoomsEnabled) colors.primary else colors.outline
                Icon(
                    imageVector = chatRoomsIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = chatTint,
                )
                Spacer(modifier = Modifier.width(14.dp))
                Text(
                    text = stringResource(R.string.notif_chat_rooms),
                    style = typography.bodyLarge,
                    color = if (chatRoomsEnabled) colors.onSurface else colors.onSurfaceVariant,
                )
                Spacer(modifier = Modifier.weight(1f))
                Switch(
                    checked = chatRoomsEnabled,
                    onCheckedChange = { onChatRoomsToggle() },
                    colors = appSwitchColors(),
                )
            }

            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                color = colors.outlineVariant,
            )

            // Cancel and Apply are spaced evenly across the full width. Each only calls its
            // callback and does not hide the sheet, which stays up as long as the caller keeps
            // composing it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                TextButton(
                    onClick = onCancelClick,
                ) {
                    Text(text = stringResource(R.string.settings_cancel))
                }
                TextButton(
                    onClick = onApplyClick,
                ) {
                    Text(text = stringResource(R.string.settings_apply))
                }
            }
        }
    }
}
