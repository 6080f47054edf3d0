package app.nav

import app.feed.FeedViewModel4
import app.nostr.IllegalBranchException
import app.nostr2.NostrEvent
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * The main view model's two-argument callbacks; [kind] selects one. The simple routes'
 * (NavGraphContent) kinds: on the custom emoji screen 24 creates an emoji set (d tag, title), 25
 * publishes the emoji list (emojis, set addresses), 26 and 27 add and remove another account's
 * emoji set (pubkey, d tag) to and from the list; on the lists screen 28 creates a follow set and
 * 29 a bookmark set (name, private).
 */
class ViewModelBiCallback(val viewModel: FeedViewModel4, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            3, 8 -> {
                // The notifications screen's reaction (3: zap button's quick reaction, 8: emoji): (note, content).
                val note = p1 as NostrEvent
                viewModel.reactToEvent(p2 as String? ?: "+", note)
            }
            4, 5, 6, 7 -> {
                // The notifications screen's author/list pairs: (pubkey, follow set d tag); 4 and 6 add, 5 and 7 remove.
                if (kind == 4 || kind == 6) viewModel.addToFollowSet(p1 as String, p2 as String)
                else viewModel.removeFromFollowSet(p1 as String, p2 as String)
            }
            24 -> {
                val dTag = p1 as String
                val title = p2 as String?
                val tags = listOf(listOf("d", dTag)) + (if (title.isNullOrBlank()) emptyList() else listOf(listOf("title", title)))
                viewModel.scope.launch { viewModel.publishListEvent(30030, "", tags)?.let { viewModel.customEmojiRepo.updateFromEvent(it) } }
            }
            25 -> viewModel.listController.publishEmojiSets(p1 as List<Any?>, (p2 as List<*>).map { it as String })
            26 -> viewModel.addToFollowSet(p1 as String, p2 as String)
            27 -> viewModel.removeFromFollowSet(p1 as String, p2 as String)
            28 -> {
                val name = p1 as String
                val tags = listOf(listOf("d", UUID.randomUUID().toString()), listOf("title", name))
                viewModel.scope.launch { viewModel.publishListEvent(30000, "", tags)?.let { viewModel.followSets.update(it) } }
            }
            29 -> viewModel.publishBookmarkSet(p1 as String, p2 as Boolean? ?: false)
            else -> throw IllegalBranchException(kind)
        }
        return Unit
    }
}
