package app.flow

import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Hands each interaction of a node's source to the node (kind 1), in the scope collecting them. */
class InteractionCollector(private val node: InteractionNode, private val kind: Int, private val scope: CoroutineScope) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        node.onInteraction(value as Interaction, scope)
    }
}
