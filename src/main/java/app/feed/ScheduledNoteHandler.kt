package app.feed

import app.nostr2.NostrEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The account's notes that the scheduler relay holds (NostrCoroutine 0): filled as its events
 * come, done at its EOSE or when the wait times out.
 */
class ScheduledNoteHandler {
    private val notesState = MutableStateFlow<List<NostrEvent>>(emptyList())
    private val loadingState = MutableStateFlow(true)

    /** The scheduled notes, soonest first. */
    val notes: StateFlow<List<NostrEvent>> = notesState

    /** True until the relay sent its stored notes or the wait ended. */
    val loading: StateFlow<Boolean> = loadingState

    fun onNote(event: NostrEvent) {
        synchronized(notesState) {
            if (notesState.value.any { it.id == event.id }) return
            notesState.value = (notesState.value + event).sortedBy { it.createdAt }
        }
    }

    /** The relay sent its stored notes, or the wait is over. */
    fun onDone() {
        loadingState.value = false
    }
}
