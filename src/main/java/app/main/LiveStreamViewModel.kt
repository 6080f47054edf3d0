package app.main

import androidx.lifecycle.ViewModel
import app.relay.RelayPool
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The live stream screen's view model (NIP-53): the stream's address ("30311:host:d"), the relays
 * its chat is read from and sent to, and the pool that reaches them (null before the screen set it).
 */
class LiveStreamViewModel : ViewModel() {
    @Volatile var activityAddress: String = ""

    @Volatile var relayUrls: List<String> = emptyList()

    @Volatile var relayPool: RelayPool? = null

    /** When the stream was last (re)loaded (ms); the screen reads the stream again on change. */
    val lastUpdate = MutableStateFlow(0L)
}
