package repository

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A connection's state as screens observe it: [isConnected] while it is up, and
 * [connectionState], which shows DisconnectedState once a check finds it down
 * (app.coroutines.CoroutineTask kind 15).
 */
class ConnectionRepository {
    @Volatile
    var isConnected: Boolean = false

    val connectionState = MutableStateFlow<Any>(DisconnectedState)
}
