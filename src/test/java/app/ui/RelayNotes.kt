package app.ui

import android.content.Context
import app.nostr.HexCodec
import app.nostr.RelayRpc
import app.nostr2.LocalKeySigner
import app.nostr2.NostrEvent
import app.nostr2.OkMessage
import app.nostr2.SchnorrVerifier
import app.nostr2.Signer
import app.relay.RelayPool
import com.cynoren.app.AppRun
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

/** A new key of someone else's. */
fun newSigner(): Signer {
    val keypair = SchnorrVerifier.generateKeypair()
    return LocalKeySigner(keypair.privateKey, keypair.getPublicKey()!!)
}

/** The key of the account that run.createAccount() made (saved as the sign-in screen saves it). */
fun AppRun.accountSigner(): Signer {
    val prefs = app.getSharedPreferences("wisp_settings", Context.MODE_PRIVATE)
    return LocalKeySigner(HexCodec.decode(prefs.getString("privkey", null)!!), HexCodec.decode(prefs.getString("pubkey", null)!!))
}

/** Runs [block] on a relay pool of the test's own, connected to the run's relay, and closes the pool after it. */
fun <T> AppRun.withRelayPool(block: suspend CoroutineScope.(RelayPool) -> T): T {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val pool = RelayPool(scope)
    try {
        return runBlocking {
            pool.connect(relay.url)
            check(pool.awaitConnected(relay.url, 10_000)) { "relay not connected" }
            block(pool)
        }
    } finally {
        pool.disconnectAll()
        scope.cancel()
    }
}

/** Events signed by [signer] and stored by the run's relay (each answered OK) before the app asks for them. */
fun AppRun.publish(signer: Signer, vararg events: Pair<Int, Pair<String, List<List<String>>>>): List<NostrEvent> =
    withRelayPool { pool ->
        events.map { (kind, body) ->
            val event = RelayRpc.signEvent(signer, kind, body.first, body.second)
            val ok = async(start = CoroutineStart.UNDISPATCHED) {
                withTimeout(10_000) { pool.messages.first { (_, m) -> m is OkMessage && m.eventId == event.id } }
            }
            pool.publish(event)
            check((ok.await().second as OkMessage).accepted) { "relay refused kind $kind" }
            event
        }
    }
