/*
 * Checks direct-message encryption between generated keys, with no relay involved. Each test makes
 * keypairs with SchnorrVerifier, encrypts or wraps on one side and opens on the other. The NIP-44
 * cases go through LocalKeySigner and through ParserException's shared-secret, encrypt and decrypt
 * calls. The NIP-04 case uses Nip04 with raw keys. The gift-wrap case builds the outer event with
 * EventBuilder.createDm and opens it with GiftWrap.unwrap.
 */
package app.nostr2

import app.nostr.HexCodec
import app.nostr.Nip04
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Job 9 at its root: a direct message encrypted by one key and decrypted by the other. */
class DirectMessageTest {

    @Test
    fun nip44MessageDecryptsOnTheOtherSide() = runBlocking {
        val alice = SchnorrVerifier.generateKeypair()
        val bob = SchnorrVerifier.generateKeypair()
        val aliceSigner = LocalKeySigner(alice.privateKey, alice.getPublicKey()!!)
        val bobSigner = LocalKeySigner(bob.privateKey, bob.getPublicKey()!!)

        // Non-ASCII characters and five repeats make the plaintext multibyte UTF-8 and much longer
        // than a short message, and both have to survive the round trip unchanged.
        val text = "Hi Bob, this is Alice. Ünïcödé and a longer tail ".repeat(5)
        val payload = aliceSigner.encryptMessage(text, bobSigner.publicKeyEncoded)
        assertNotEquals(text, payload)
        assertEquals(text, bobSigner.decryptMessage(payload, aliceSigner.publicKeyEncoded))

        // a third key cannot read it
        val eve = SchnorrVerifier.generateKeypair()
        val eveSigner = LocalKeySigner(eve.privateKey, eve.getPublicKey()!!)
        // Eve pairs her own private key with Alice's public key, so she derives a different shared
        // secret. decryptMessage then returns null instead of the text, and it does not throw.
        assertNull(eveSigner.decryptMessage(payload, aliceSigner.publicKeyEncoded))
    }

    @Test
    fun nip44MatchesTheSpecVector() {
        val sec1 = HexCodec.decode("0000000000000000000000000000000000000000000000000000000000000001")
        val sec2 = HexCodec.decode("0000000000000000000000000000000000000000000000000000000000000002")
        val pub2 = Schnorr.publicKey(sec2)
        // The fixed secrets 1 and 2 and the fixed nonce make the conversation key and the payload
        // deterministic, so both can be compared with fixed expected strings.
        val key = ParserException.computeSharedSecret(sec1, pub2)
        assertEquals("c41c775356fd92eadc63ff5a0dc1da211b268cbea22316767095b2871ea1412d", HexCodec.encode(key))
        val nonce = HexCodec.decode("0000000000000000000000000000000000000000000000000000000000000001")
        val payload = ParserException.encrypt("a", key, nonce)
        assertEquals(
            "AgAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAABee0G5VSK0/9YypIObAtDKfYEAjD35uVkHyB0F4DwrcNaCXlCWZKaArsGrY6M9wnuTMxWfp1RTN9Xga8no+kF5Vsb",
            payload
        )
        // Decrypting with the secret derived from the other side (sec2 with sec1's public key)
        // must give "a", which shows that both sides derive the same key.
        assertEquals("a", ParserException.decrypt(payload, ParserException.computeSharedSecret(sec2, Schnorr.publicKey(sec1))))
    }

    @Test
    fun nip04MessageDecryptsOnTheOtherSide() {
        val alice = SchnorrVerifier.generateKeypair()
        val bob = SchnorrVerifier.generateKeypair()
        // Alice's private key with Bob's public key, and Bob's private key with Alice's public
        // key, must give the same NIP-04 secret for the decrypt to succeed.
        val content = Nip04.encrypt("old style dm", Nip04.computeSharedSecret(alice.privateKey, bob.getPublicKey()!!))
        assertEquals("old style dm", Nip04.decrypt(content, Nip04.computeSharedSecret(bob.privateKey, alice.getPublicKey()!!)))
    }

    @Test
    fun giftWrappedMessageOpensOnlyForTheRecipient() = runBlocking {
        val alice = SchnorrVerifier.generateKeypair()
        val bob = SchnorrVerifier.generateKeypair()
        val bobHex = HexCodec.encode(bob.getPublicKey()!!)
        val wrap = EventBuilder.createDm(alice.privateKey, alice.getPublicKey()!!, bob.getPublicKey()!!, "sealed and wrapped")
        // The outer wrap is kind 1059 and is tagged only with Bob's hex key. It is signed by a key
        // that is not Alice's, which hides the sender on the outside, yet it still passes isValid.
        assertEquals(1059, wrap.kind)
        assertEquals(listOf(listOf("p", bobHex)), wrap.tags)
        assertNotEquals(HexCodec.encode(alice.getPublicKey()!!), wrap.pubkey)
        assertEquals(true, wrap.isValid())

        // Bob's key opens the wrap to the inner rumor: kind 14, Alice's real pubkey, the content,
        // and the same p tag.
        val rumor = GiftWrap.unwrap(wrap, bob.privateKey)!!
        assertEquals(14, rumor.kind)
        assertEquals("sealed and wrapped", rumor.content)
        assertEquals(HexCodec.encode(alice.getPublicKey()!!), rumor.pubkey)
        assertEquals(listOf(listOf("p", bobHex)), rumor.tags)

        // An unrelated fresh key cannot open the wrap, and unwrap returns null.
        assertNull(GiftWrap.unwrap(wrap, SchnorrVerifier.generateKeypair().privateKey))
    }
}
