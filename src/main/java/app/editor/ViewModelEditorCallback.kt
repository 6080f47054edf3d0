package app.editor

import app.feed.FeedViewModel4
import app.nostr.EmojiEntry
import app.nostr.IllegalBranchException
import kotlinx.coroutines.launch

/**
 * The main view model's three-argument editor callbacks; [kind] selects one. Kind 2 is the custom
 * emoji screen's save of an emoji set (d tag, title, emojis): the set (kind 30030) published again
 * with its title and one "emoji" tag per entry.
 */
class ViewModelEditorCallback(val viewModel: FeedViewModel4, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            2 -> {
                val dTag = p1 as String
                val title = p2 as String?
                val emojis = (p3 as List<*>).map { it as EmojiEntry }
                val tags = listOf(listOf("d", dTag)) +
                    (if (title.isNullOrBlank()) emptyList() else listOf(listOf("title", title))) +
                    emojis.map { it.toTag() }
                viewModel.scope.launch { viewModel.publishListEvent(30030, "", tags)?.let { viewModel.customEmojiRepo.updateFromEvent(it) } }
            }
            else -> throw IllegalBranchException(kind)
        }
        return Unit
    }
}
