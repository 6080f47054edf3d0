package app.flow

import app.feed.ZapManager
import app.feed.zapReceiptsCoroutine
import app.nostr2.EventBuilder
import app.nostr2.RelayFilter
import app.nostr2.Signer

/**
 * The zap work of the account [signer] signs for: asks the relays for the zap receipts (kind 9735)
 * sent to it from now on and collects them (ZapManager.zaps) until cancelled.
 */
suspend fun connectCoroutine(manager: ZapManager, signer: Signer) {
    val pubkey = signer.getPublicKey()
    val subscriptionId = "zaps-" + pubkey.take(8)
    val since = System.currentTimeMillis() / 1000L
    manager.relayPool.send(EventBuilder.buildReq(subscriptionId, RelayFilter(kinds = listOf(9735), pTags = listOf(pubkey), since = since)))
    zapReceiptsCoroutine(manager, subscriptionId)
}
