/*
 * Turns plain note text into an annotated string in one pass over the regex matches, then draws it
 * with ClickableText, whose tap handler looks up the annotation under the tapped character. URLs
 * get a url annotation and decodable npub mentions get a profile annotation holding the hex
 * pubkey; shortcodes, and URLs when linkify is off, are copied as written.
 */
package components

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import app.nostr2.Bech32
import app.nostr.HexCodec
import app.repo.EventRepository2
import app.ui2.MediaMeta

/**
 * Group 1 is a web link up to the next whitespace, group 2 a nostr npub mention, and group 3 a
 * shortcode between colons.
 */
private val TOKEN = Regex("(https?://\\S+)|(nostr:npub1[0-9a-z]+)|(:[A-Za-z0-9_+-]+:)")

/**
 * Text with its links: web links (when [linkify]) open in the browser, "nostr:npub" mentions show
 * the person's name from [repository] and open the profile ([onProfileClick]), custom emoji
 * shortcodes (:name:) of [emojiMap] keep their shortcode. [imetaMap] describes the text's media.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun RichTextContent(
    text: String,
    style: TextStyle,
    color: Color,
    emojiMap: Map<String, String>,
    imetaMap: Map<String, MediaMeta>,
    linkify: Boolean,
    repository: EventRepository2?,
    onProfileClick: (String) -> Unit,
) {
    val uriHandler = LocalUriHandler.current
    val linkColor = Color(0xFF6A9EFF)
    // The string is rebuilt only when text, linkify or repository change, so a profile name that
    // arrives later shows once one of these keys changes.
    val annotated = remember(text, linkify, repository) {
        buildAnnotatedString {
            var last = 0
            for (match in TOKEN.findAll(text)) {
                append(text.substring(last, match.range.first))
                val token = match.value
                when {
                    match.groups[1] != null && linkify -> {
                        pushStringAnnotation("url", token)
                        withStyle(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline)) { append(token) }
                        pop()
                    }
                    match.groups[2] != null -> {
                        val npub = token.removePrefix("nostr:")
                        // A failed Bech32 decode gives null instead of throwing, which leaves the
                        // mention unclickable.
                        val pubkey = runCatching { HexCodec.encode(Bech32.decode(npub)) }.getOrNull()
                        val name = pubkey?.let { repository?.getProfileData(it)?.preferredName }
                        if (pubkey != null) pushStringAnnotation("profile", pubkey)
                        // Without a name, the label is @ plus the first 12 characters of the npub,
                        // such as @npub1abcdefg.
                        withStyle(SpanStyle(color = linkColor)) { append("@" + (name ?: npub.take(12))) }
                        if (pubkey != null) pop()
                    }
                    else -> append(token)
                }
                last = match.range.last + 1
            }
            append(text.substring(last))
        }
    }
    // Both annotation kinds are looked up at the tapped offset; a failure to open a link is
    // swallowed by runCatching.
    ClickableText(text = annotated, style = style.copy(color = color)) { offset ->
        annotated.getStringAnnotations("url", offset, offset).firstOrNull()?.let { runCatching { uriHandler.openUri(it.item) } }
        annotated.getStringAnnotations("profile", offset, offset).firstOrNull()?.let { onProfileClick(it.item) }
    }
}
