package app.tasks

import app.nostr2.NwcConnection
import app.nwc.NwcRepository
import app.relay.RelayConnection
import app.repo.RelayTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonArray
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.buildJsonObject
import nostr.Event
import util.bytesToHex
import kotlin.coroutines.Continuation

/**
 * Work of the Nostr Wallet Connect client launched on its relay's connection, picked by [kind]
 * (the continuation argument is the compiled lambda's and is not used). Kind 29 asks the relay
 * for the wallet service's info event ("nwc-info", kind 13194) and marks the service ready once
 * it answered; without an answer within [INFO_TIMEOUT_MS] the status says so.
 */
class ChatServiceTask(
    private val service: NwcRepository,
    private val relay: RelayConnection,
    private val connection: NwcConnection,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            29 -> {
                val walletPubkey = bytesToHex(connection.walletServicePubkey)
                val request = buildJsonArray {
                    add("REQ")
                    add("nwc-info")
                    add(buildJsonObject {
                        putJsonArray("kinds") { add(13194) }
                        putJsonArray("authors") { add(walletPubkey) }
                        put("limit", 1)
                    })
                }.toString()
                val methods = withTimeoutOrNull(INFO_TIMEOUT_MS) {
                    coroutineScope {
                        // Listening starts before the request goes out, so the answer can't be missed.
                        val answer = async(start = CoroutineStart.UNDISPATCHED) {
                            RelayTask(relay, Event(walletPubkey), 0).run(this)
                        }
                        relay.send(request)
                        answer.await()
                    }
                }
                if (methods != null) {
                    service.postStatus("Wallet service ready")
                    service.ready.value = true
                } else {
                    service.postStatus("No answer from the wallet service")
                }
            }
            else -> throw IllegalArgumentException("ChatServiceTask kind $kind")
        }
    }

    companion object {
        const val INFO_TIMEOUT_MS = 10_000L
    }
}
