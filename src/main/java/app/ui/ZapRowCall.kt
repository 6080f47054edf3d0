/*
 * Adapts a call that passes zapRow's 24 arguments untyped, plus a composer, three changed words
 * and a defaults mask, to the typed zapRow. The callbacks and collections are cast to their real
 * types, and the call runs inside callComposable with the given composer, so the changed words are
 * not passed on.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import joins.compose.callComposable
import joins.compose.isDefault

/**
 * zapRow as the compiled code calls it (ListItemContent3): its 24 arguments in order, the composer,
 * three changed words and the mask of the arguments left to their defaults.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun zapRow(
    onReply: Any?, onReact: Any?, myReactions: Set<String>, onRepost: Any?, onQuote: Any?, hasReposted: Boolean,
    onZap: Any?, isZappedByMe: Boolean, onBookmark: Any?, isBookmarked: Boolean, reactionCount: Int, repostCount: Int,
    replyCount: Int, zapSats: Long, showZapBurst: Boolean, isZapping: Boolean, customEmojis: Map<*, *>,
    packEmojis: Map<*, *>, recentEmojis: List<*>, onAddEmoji: Any?, hideRepost: Boolean, canZap: Boolean,
    onZapUnavailable: Any?, modifier: Modifier, composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
) = callComposable(composer) {
    // Bit 21 of default is canZap's index counting from 0, so canZap also counts as true when
    // isDefault reports it left to its default. A null onZapUnavailable becomes a no-op.
    zapRow(
        onReply as () -> Unit, onReact as (String) -> Unit, myReactions, onRepost as () -> Unit, onQuote as () -> Unit,
        hasReposted, onZap as () -> Unit, isZappedByMe, onBookmark as () -> Unit, isBookmarked, reactionCount,
        repostCount, replyCount, zapSats, showZapBurst, isZapping, customEmojis as Map<String, String>,
        packEmojis as Map<String, String>, recentEmojis as List<String>, onAddEmoji as (String) -> Unit, hideRepost,
        canZap || isDefault(default, 21), (onZapUnavailable as (() -> Unit)?) ?: {}, modifier,
    )
}
