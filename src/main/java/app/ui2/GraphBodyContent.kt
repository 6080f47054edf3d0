package app.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.feed.FeedViewModel3
import app.feed.GraphNode
import app.repo.EventRepository
import app.ui.showUserList

/**
 * The social graph's body under its bottom sheet (SocialScreensKt.getTrackCount): the graph of
 * [nodes] and [edges] (app.ui.showUserList) over the whole space; a tapped node opens its detail
 * sheet (the view model's selected node). [kind] is its number in the compiled code (12).
 */
class GraphBodyContent(
    private val profileRepo: EventRepository,
    private val viewModel: FeedViewModel3,
    private val nodes: State<*>,
    private val edges: State<*>,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(paddingArg: Any?, composerArg: Any?, changed: Any?): Any? {
        val padding = paddingArg as PaddingValues
        val graphNodes = nodes.value as List<GraphNode>? ?: emptyList()
        val onSelect = SelectNode(viewModel, graphNodes)
        showUserList(
            graphNodes, edges.value as List<*>? ?: emptyList<Any?>(), profileRepo, onSelect as (String) -> Unit,
            Modifier.fillMaxSize().padding(padding), composerArg as Composer, 0,
        )
        return Unit
    }

    /** A tap on the graph: the node (or its pubkey) becomes the selected node. */
    private class SelectNode(private val viewModel: FeedViewModel3, private val nodes: List<GraphNode>) : (Any?) -> Any? {
        override fun invoke(target: Any?): Any? {
            val node = when (target) {
                is GraphNode -> target
                is String -> nodes.firstOrNull { it.pubkey == target }
                else -> null
            }
            if (node != null) viewModel.selectedNode.value = node
            return Unit
        }
    }
}
