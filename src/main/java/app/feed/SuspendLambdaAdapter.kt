/*
 * Adapts several unrelated suspend operations to one two-argument suspend function type: the
 * variant decides how the two arguments and the held target are cast and used, so callers must
 * pass types matching the variant or a ClassCastException follows.
 */
package app.feed

import app.nostr.RelayRpc
import app.nostr2.Signer
import app.repo.Request2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import x7.Connection

/** Suspend lambda whose behaviour is selected by [variant]; each variant interprets [target] differently. */
internal class SuspendLambdaAdapter(private val variant: Int, private val target: Any) : suspend (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        return when (variant) {
            0 -> {
                val relayUrl = first as String
                val challenge = second as String
                // The signed event has empty content and tags naming the relay and echoing its
                // challenge; it is returned as the result.
                val tags = listOf(listOf("relay", relayUrl), listOf("challenge", challenge))
                RelayRpc.createSignedEvent(
                    signer = target as Signer,
                    kind = 22242,
                    content = "",
                    tags = tags
                )
            }
            1 -> {
                val collector = first as FlowCollector<Any?>
                val result = (target as suspend (Any?) -> Any?).invoke(second)
                // Variants 1 to 5 return emit's Unit, not the computed value.
                collector.emit(result)
            }
            2 -> {
                val collector = first as FlowCollector<Any?>
                // The array needs at least three values or indexing throws; extra values are
                // ignored.
                val values = second as Array<Any?>
                val result = (target as MergeFilter).transform(values[0], values[1], values[2])
                collector.emit(result)
            }
            3 -> {
                val collector = first as FlowCollector<Any?>
                val values = second as Array<Any?>
                val result = (target as FilterSuspend).transform(values[0], values[1], values[2], values[3])
                collector.emit(result)
            }
            4 -> {
                val collector = first as FlowCollector<Any?>
                val values = second as Array<Any?>
                val result = (target as suspend (Any?, Any?) -> Any?).invoke(values[0], values[1])
                collector.emit(result)
            }
            5 -> {
                val upstream = first as FlowCollector<Any?>
                // Returns only once the connection's state flow completes, forwarding every value
                // it emits.
                upstream.emitAll((target as Connection).state)
            }
            else -> {
                val id = first as String
                val request = second as Request2
                (target as WalletViewModel).sparkRepo.execute(id, request)
            }
        }
    }
}
