package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.repo.EventRepository2
import components.RichTextContent
import joins.compose.anyColor
import joins.compose.callComposable
import joins.compose.isDefault

/**
 * A text with its links and mentions (components.RichTextContent) as ScreenLambda3 kind 8 calls it,
 * with the arguments of app.wallet.ui's ChatMessageViews.richText: text, style, colour, font size,
 * the emoji map, the media descriptions, linkify, the repository for mentioned names, the mention
 * click, the link click, three more, the modifier; then the composer, two changed ints and the
 * default mask. A web link opens in the browser, so [onLinkClick] is not called by this view.
 */
object TextInputs {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun textInput(
        text: String, style: TextStyle, color: Any, fontSize: Long, emojiMap: Map<*, *>?, imetaMap: Map<*, *>?,
        linkify: Boolean, repository: EventRepository2?, onProfileClick: Function1<*, *>?, onLinkClick: Function1<*, *>?,
        p10: Any?, p11: Any?, p12: Int, modifier: Modifier?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = callComposable(composer) {
        Box(modifier = modifier ?: Modifier) {
            RichTextContent(
                text, style, anyColor(color),
                (emojiMap ?: emptyMap<String, String>()) as Map<String, String>,
                (imetaMap ?: emptyMap<String, MediaMeta>()) as Map<String, MediaMeta>,
                if (isDefault(default, 6)) true else linkify,
                repository,
                { pubkey: String -> (onProfileClick as ((String) -> Any?)?)?.invoke(pubkey) },
            )
        }
    }
}
