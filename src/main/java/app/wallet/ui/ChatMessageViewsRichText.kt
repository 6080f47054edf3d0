package app.wallet.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.repo.EventRepository2
import app.ui2.TextInputs

/**
 * A message's text with its links and mentions as the compiled chat reply quote calls it
 * (app.wallet.ui.ContentLambda: text, style, colour, font size, the emoji map, the media
 * descriptions, linkify, the repository for mentioned names, the mention click, the link click,
 * three more, the modifier; then the composer, two changed ints and the default mask): the same
 * composable as app.ui2.TextInputs.textInput, which it hands on to.
 */
fun ChatMessageViews.richText(
    text: String, style: TextStyle, color: Any, fontSize: Long, emojiMap: Map<*, *>?, imetaMap: Map<*, *>?,
    linkify: Boolean, repository: EventRepository2?, onProfileClick: Function1<*, *>?, onLinkClick: Function1<*, *>?,
    p10: Any?, p11: Any?, p12: Int, modifier: Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
) = TextInputs.textInput(
    text, style, color, fontSize, emojiMap, imetaMap, linkify, repository, onProfileClick, onLinkClick,
    p10, p11, p12, modifier as Modifier?, composer, changed, changed1, default,
)
