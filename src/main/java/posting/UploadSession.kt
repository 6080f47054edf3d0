package posting

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A media upload session of the compose screen: its [state] is idle until [connect] names a
 * server, active while files go up ([progress]), and idle again after [finish].
 */
class UploadSession {
    private val mutableState = MutableStateFlow<SessionState>(SessionIdle.INSTANCE)

    val state: StateFlow<SessionState> get() = mutableState

    fun connect(server: String) {
        mutableState.value = SessionConnecting(server)
    }

    fun progress(done: Int, total: Int) {
        mutableState.value = SessionActive(done, total)
    }

    fun finish() {
        mutableState.value = SessionIdle.INSTANCE
    }
}
