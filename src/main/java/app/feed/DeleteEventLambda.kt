/*
 * Runs on a coroutine scope and picks a publish call by kind: 0 and any kind other than 1 go to
 * wallet-backup helpers, and 1 signs a kind 30078 event.
 */
package app.feed

import app.nostr.RelayRpc
import app.nostr2.NostrHelpers
import app.nostr2.Signer
import kotlinx.coroutines.CoroutineScope

class DeleteEventLambda(
    private val keys: Signer,
    private val identifier: String,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> NostrHelpers.publishSparkWalletBackup(keys, identifier)
            1 -> {
                // The d tag carries the identifier, the deleted tag is set to true, and the
                // content is empty.
                val list = listOf(listOf("d", identifier), listOf("deleted", "true"))
                RelayRpc.signEvent(keys, 30078, "", list)
            }
            else -> NostrHelpers.publishNwcWalletBackup(keys, identifier)
        }
    }
}
