package app.feed

import android.os.Looper
import app.nostr.HexCodec
import app.nostr2.Keypair
import app.nostr2.LocalKeySigner
import org.robolectric.Shadows.shadowOf

/** The hex public key of a test key pair. */
internal fun hex(k: Keypair) = HexCodec.encode(k.getPublicKey()!!)

/** A signer of a test key pair. */
internal fun signer(k: Keypair) = LocalKeySigner(k.privateKey, k.getPublicKey()!!)

/** Runs the main looper until [condition] holds, for at most ten seconds. */
internal fun await(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
