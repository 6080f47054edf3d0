/*
 * Runs one of three suspending connection steps picked by mode: hand a ConnectLambda to
 * connectionState.i, wait out the retry time then reconnect if still offline, or poll every 100 ms
 * until connected.
 */
package app.relay

import app.lambdas.ConnectLambda
import kotlinx.coroutines.delay
import app.flow2.i

class ConnectWaiter(
    private val relay: RelayConnection,
    private val mode: Int
) {
    suspend fun run(): Any {
        when (mode) {
            0 -> 
            {
                relay.connectionState.i(
                    ConnectLambda(relay, null)
                )
                return true
            }
            1 -> 
            {
                val now = System.currentTimeMillis()
                var waitMs = relay.nextRetryTime - now
                // The wait is never under 3 s: a retry time 1 s away still waits 3000 ms, one 10 s
                // away waits 10000 ms.
                waitMs = maxOf(3_000L, waitMs)
                delay(waitMs)
                if (!relay.connected)
                {
                    relay.connectAsync()
                }
                return Unit
            }
            else -> 
            {
                while (!relay.connected)
                {
                    delay(100L)
                }
                return true
            }
        }
    }
}
