/*
 * Picks a dispatcher from the RelayPool by index and passes it, with a KeyMatchTask built for the
 * pubkey, to qe.m_2.i, returning that result.
 */
package app.feed

import app.relay.RelayPool

class RelaySubscribeJob(
    private val relayClient: RelayPool,
    private val pubkey: String,
    private val index: Int
) {
    suspend fun run(): Any? {
        // Index 0 uses the IO dispatcher, 2 and 3 the main one, and 1, 4 and any other value the
        // compute one; each case passes a different task number.
        return when (index) {
            0 -> qe.m_2.i(relayClient.ioDispatcher, KeyMatchTask(pubkey, 0, null))
            1 -> qe.m_2.i(relayClient.computeDispatcher, KeyMatchTask(pubkey, 3, null))
            2 -> {
                qe.m_2.i(relayClient.mainDispatcher, KeyMatchTask(pubkey, 4, null))
            }
            3 -> {
                qe.m_2.i(relayClient.mainDispatcher, KeyMatchTask(pubkey, 5, null))
            }
            4 -> {
                qe.m_2.i(relayClient.computeDispatcher, KeyMatchTask(pubkey, 6, null))
            }
            else -> {
                qe.m_2.i(relayClient.computeDispatcher, KeyMatchTask(pubkey, 7, null))
            }
        }
    }
}
