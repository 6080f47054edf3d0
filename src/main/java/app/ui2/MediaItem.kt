package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.nostr.KeyEncoding
import joins.compose.callComposable

/**
 * A one-line text label over a captured string (WalletContent2's chips and menu items); [kind]
 * picks how the string reads: 3, a hashtag ("#" and the tag); 10, the text as given (a relay menu
 * item); 17, a followed account's public key, as the start of its npub.
 */
class MediaItem(@JvmField val text: String, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        val label = when (kind) {
            3 -> "#$text"
            17 -> KeyEncoding.encodePubkey(text).take(16) + "\u2026"
            else -> text
        }
        callComposable(composer) { Text(label) }
        return Unit
    }
}
