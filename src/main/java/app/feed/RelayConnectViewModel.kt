package app.feed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** An attempt to connect to one relay: [connectState] follows the relay's status events (BackgroundTask2 variant 1). */
class RelayConnectViewModel : ViewModel() {
    val connectState = MutableStateFlow<RelayConnectState?>(null)
}
