package app.feed

import app.relay.HttpClients

/**
 * Lazy initializer of [SplashViewModel]'s companion (`lazy(StartupCoroutine3(1))`, clientLazy):
 * kind 1 builds the splash's WebSocket client.
 */
class StartupCoroutine3(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        1 -> HttpClients.createWebSocketClient()
        else -> throw IllegalArgumentException("StartupCoroutine3 has no kind $kind")
    }
}
