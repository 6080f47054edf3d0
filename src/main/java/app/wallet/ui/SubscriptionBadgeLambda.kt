package app.wallet.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feed.SubscriptionInfo
import app.feed.SubscriptionKind
import app.theme.WispColors
import app.theme.WispTheme
import joins.compose.callComposable
import joins.compose.colorOf

/**
 * The chips of the relay health card (ScreenLambda3's renderPublishPanel), by [kind], each its text
 * padded 6 by 2 in the card's small style, as app.wallet.ui.GroupStatusContent draws the same
 * badges of a RelayConnection: 0, where the relay comes from ("DM" for the DM relays, "Ephemeral"
 * for a connection opened for one lookup; the card shows no badge for the account's own relays);
 * 1, the failure chip the card makes clickable ("BAD — Tap to clear"); any other kind, the warning
 * chip (how many warnings, in the warning colour).
 */
class SubscriptionBadgeLambda(private val info: SubscriptionInfo, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        callComposable(composer) {
            val padding = Modifier.padding(horizontal = 6.dp, vertical = 2.dp)
            val style = MaterialTheme.typography.labelSmall
            when (kind) {
                0 -> Text(
                    if (info.kind == SubscriptionKind.DM) "DM" else "Ephemeral", padding,
                    color = MaterialTheme.colorScheme.onSurfaceVariant, style = style,
                )
                1 -> Text("BAD — Tap to clear", padding, color = MaterialTheme.colorScheme.error, style = style)
                else -> {
                    val colors = WispTheme.LocalWispColors.current
                    Text(
                        if (info.warningCount == 1) "1 warning" else "${info.warningCount} warnings", padding,
                        color = if (colors != null) colorOf((colors as WispColors).warning) else MaterialTheme.colorScheme.tertiary,
                        style = style,
                    )
                }
            }
        }
        return Unit
    }
}
