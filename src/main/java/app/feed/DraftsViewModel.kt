package app.feed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The drafts screen's state: whether a draft is being saved. */
class DraftsViewModel : ViewModel() {
    val saving = MutableStateFlow(false)

    /** The saved drafts (kind 1 events), newest first. */
    val drafts = MutableStateFlow<List<app.nostr2.NostrEvent>>(emptyList())

    /** The notes scheduled for later (kind 1 events held by the scheduler relay), by send time. */
    val scheduledEvents = MutableStateFlow<List<app.nostr2.NostrEvent>>(emptyList())

    /** The NIP-37 drafts (kind 31234) of the account, newest first. */
    val draftPreviews = MutableStateFlow<List<app.nostr2.DraftPreview>>(emptyList())
}
