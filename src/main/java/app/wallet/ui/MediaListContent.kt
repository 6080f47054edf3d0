/*
 * Fills a lazy list with one entry per element of the feed's current value. On each invocation it
 * takes a snapshot of the list and builds per-index key and content-type lookups over that same
 * snapshot. It hands every stored callback, id set and state holder to one item renderer that
 * draws each row.
 */
package app.wallet.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import app.flow.ScreenState
import app.list.IndexedContentType
import app.repo.EventRepository2
import app.repo.TranslationRepository
import app.ui2.NoteActions

class MediaListContent(
    private val feed: State<List<Any>>,
    private val repository: EventRepository2,
    private val userPubkey: String,
    private val actions: NoteActions,
    private val viewState: ScreenState?,
    private val translationRepo: TranslationRepository?,
    private val payLoadRequested: Boolean,
    private val onBoostConfirmed: ((String, String) -> Unit)?,
    private val onLikeConfirmed: ((String, String) -> Unit)?,
    private val likedIds: Set<String>,
    private val boostedIds: Set<String>,
    private val selectedFollowIds: State<Set<String>>,
    private val showMentions: State<Boolean>,
    private val likeCount: State<Int>,
    private val activeMention: State<String?>,
    private val quoteTemplate: State<String>,
    private val fallimage: State<String?>
) : Function1<LazyListScope, Unit> {

    override operator fun invoke(scope: LazyListScope) {
        // The feed is read once, so the count, keys, content types and rows all index one and the
        // same list snapshot.
        val list = feed.value
        val keySelector = FeedItemKey(2)
        val size = list.size
        val key = IndexedKey(keySelector, list, 20)
        val contentType = IndexedContentType(list, 18)
        val item = MediaListContentItem(list, repository, userPubkey, actions, viewState,
            translationRepo, payLoadRequested, onBoostConfirmed, onLikeConfirmed, likedIds, boostedIds,
            selectedFollowIds, showMentions, likeCount, activeMention, quoteTemplate, fallimage)
        // This registers size rows. The lazy list asks key and contentType for each index, and the
        // wrapped item content draws the row at that index. An empty feed registers no rows.
        scope.items(size, key, contentType, composableLambdaInstance(-632812321, true, item))
    }
}
