package app.ui2

import app.feed.GroupDiscoverViewModel
import app.nostr2.Signer
import kotlinx.coroutines.launch

/**
 * Joins the relay group [groupId] on [relayUrl]: connects to the group's relay and sends a join
 * request (NIP-29 kind 9021, with the invite [code] where one is given), signed by [signer].
 */
fun GroupDiscoverViewModel.connect(relayUrl: String, groupId: String, signer: Signer, code: String?) {
    scope.launch {
        relayPool.connect(relayUrl)
        val tags = ArrayList<List<String>>()
        tags.add(listOf("h", groupId))
        if (code != null) tags.add(listOf("code", code))
        publishEvent(relayPool, signer, relayUrl, 9021, "", tags, "join", 10_000L)
    }
}
