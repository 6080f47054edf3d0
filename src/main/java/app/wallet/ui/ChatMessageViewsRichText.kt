package app.wallet.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import app.repo.EventRepository2
import app.ui2.MediaMeta
import components.RichTextContent
import joins.compose.anyColor
import joins.compose.callComposable
import joins.compose.isDefault

/**
 * A message's text with its links and mentions (components.RichTextContent) as the compiled chat
 * reply quote calls it (app.wallet.ui.ContentLambda: text, style, colour, font size, the emoji
 * map, the media descriptions, linkify, the repository for mentioned names, the mention click,
 * the link click, four more; then the composer, two changed ints and the default mask). Links are
 * made clickable unless the caller passes linkify itself (mask bit 6); a web link opens in the
 * browser, so [onLinkClick] is not called by this view.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ChatMessageViews.richText(
    text: String, style: TextStyle, color: Any, fontSize: Long, emojiMap: Map<*, *>?, imetaMap: Map<*, *>?,
    linkify: Boolean, repository: EventRepository2?, onProfileClick: Function1<*, *>?, onLinkClick: Function1<*, *>?,
    p10: Any?, p11: Any?, p12: Int, p13: Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
) = callComposable(composer) {
    RichTextContent(
        text, style, anyColor(color),
        (emojiMap ?: emptyMap<String, String>()) as Map<String, String>,
        (imetaMap ?: emptyMap<String, MediaMeta>()) as Map<String, MediaMeta>,
        if (isDefault(default, 6)) true else linkify,
        repository,
        { pubkey: String -> (onProfileClick as ((String) -> Unit)?)?.invoke(pubkey) },
    )
}
