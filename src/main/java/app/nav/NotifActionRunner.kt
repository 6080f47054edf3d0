/*
 * Runs one action on a single event through the view model, chosen by mode: mark statuses, save
 * content, show or select the author, or delete a root event.
 */
package app.nav

import app.feed.FeedViewModel4 as FeedViewModel
import app.nostr.EventTags
import app.nostr2.NostrEvent

class NotifActionRunner(
    private val viewModel: FeedViewModel,
    private val event: NostrEvent,
    private val mode: Int,
) : () -> Unit {

    /**
     * This constructor sets mode 4, which runs the delete branch.
     */
    constructor(event: NostrEvent, viewModel: FeedViewModel) : this(viewModel, event, 4)

    override fun invoke() {
        when (mode) {
            0 -> {
                val statuses = viewModel.eventStatuses
                statuses.updateStatus(event.id, "pow-pending")
                val rootId = EventTags.getRootId(event)
                // The root is also marked, unless it is missing or is the event itself.
                if (rootId != null && rootId != event.id) {
                    statuses.updateStatus(rootId, "pow-pending")
                }
            }
            1 -> viewModel.eventContentStore.save(event.id, event.content)
            2 -> viewModel.showAuthor(event.pubkey)
            3 -> viewModel.selectAuthor(event.pubkey)
            else -> {
                // The id falls back from the root id to the reply id and then to the event's own
                // id. An event with neither tag therefore deletes by its own id.
                val rootId = EventTags.getRootId(event) ?: EventTags.getReplyId(event) ?: event.id
                viewModel.deleteRootEvent(rootId)
            }
        }
    }
}
