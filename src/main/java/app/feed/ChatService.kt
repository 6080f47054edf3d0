package app.feed

import androidx.lifecycle.ViewModel
import app.relay.RelayPool
import app.repo.EventRepository2
import kotlinx.coroutines.flow.MutableStateFlow

/** The search screen's state: the text searched for. */
class ChatService : ViewModel() {
    val query = MutableStateFlow("")

    /**
     * The relay pool the searches go through and the event repository their results are stored
     * in; handed over by the relay sync (RelaySyncContinuation kind 4), which keeps values already
     * set.
     */
    var relayPool: RelayPool? = null
    var eventRepo: EventRepository2? = null
}
