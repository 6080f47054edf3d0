/*
 * Maps a fixed integer kind to one small function of a list item. Callers can then pass a single
 * function object wherever a list key, content type, clipboard test or crossfade transition is
 * expected. The kind is set at construction, and each call only dispatches on it.
 */
package app.wallet.ui

import android.content.ClipData
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import app.feed.FeedEntry
import app.feed.NoteRef
import app.feed.PostItem
import app.feed.ProfileRef
import app.feed.UserItem
import app.identity.IdentityEntry
import app.media.MediaItem
import app.relay.RelayItem
import app.relay.RelayStatus

/** Small list-key, content-type, clipboard and transition lambdas, selected by [kind]. */
class ItemSelector(private val kind: Int) : (Any?) -> Any? {
    /**
     * Each branch casts its argument to the type it expects, so an argument of any other type
     * throws ClassCastException. Any kind above 28 reaches the else branch and returns "post".
     */
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> (o as UserItem).id
        1 -> (o as ClipData.Item).uri != null
        2 -> (o as PostItem).id
        3 -> (o as FeedEntry).id
        4 -> o
        // The p: and n: prefixes keep profile keys and note keys apart even when a pubkey and a
        // note id have the same text.
        5 -> (o as ProfileRef).let { "p:${it.pubkey}:${it.relay}" }
        6 -> (o as NoteRef).let { "n:${it.id}:${it.relay}" }
        7 -> (o as RelayItem).url
        8 -> (o as RelayStatus).relay.url
        9 -> fadeIn() togetherWith fadeOut()
        10 -> fadeIn() togetherWith fadeOut()
        11 -> fadeIn() togetherWith fadeOut()
        12 -> Unit
        13 -> Unit
        14 -> null
        15 -> Unit
        16 -> Unit
        17 -> (o as RelayStatus).relay.url
        18 -> (o as ClipData.Item).uri != null
        19 -> Unit
        20 -> (o as UserItem).id
        21 -> (o as IdentityEntry).id
        22 -> (o as MediaItem).id
        23 -> o
        24 -> o
        25 -> Unit
        26 -> (o as UserItem).id
        27 -> "user"
        28 -> (o as PostItem).id
        else -> "post"
    }
}
