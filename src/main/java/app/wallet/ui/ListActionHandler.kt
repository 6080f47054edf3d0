package app.wallet.ui

import app.feed.FeedViewModel4
import kotlinx.coroutines.launch

/**
 * The relay detail card's relay set actions (FeedContent, the RELAY feed): [relayUrl] holds the
 * relay shown; kind 3 adds it to the account's relay set whose "d" tag it is called with, kind 4
 * removes it from that set (FeedViewModel4.relaySets, kind 30002, published again).
 */
class ListActionHandler(
    val viewModel: FeedViewModel4,
    val relayUrl: f1.y0<String?>,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(dTag: Any?) {
        val url = relayUrl.value ?: return
        val set = dTag as String
        viewModel.scope.launch {
            viewModel.relaySets.edit(set) { tags ->
                val has = tags.any { it.size >= 2 && it[0] == "relay" && it[1] == url }
                when {
                    kind == 3 && !has -> tags + listOf(listOf("relay", url))
                    kind != 3 && has -> tags.filterNot { it.size >= 2 && it[0] == "relay" && it[1] == url }
                    else -> tags
                }
            }
        }
    }
}
