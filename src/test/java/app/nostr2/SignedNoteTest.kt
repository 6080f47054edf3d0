/*
 * Signs events with LocalKeySigner and with the static NostrEvent builder, then checks
 * verification, the JSON round trip and tampering. It also converts keys and NIP-19 entities
 * through Bech32 and HexCodec. The expected npub comes from the NIP-19 example key.
 */
package app.nostr2

import app.nostr.HexCodec
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 5 at its root: a note signed with the app's local key signer and verified. */
class SignedNoteTest {

    @Test
    fun noteIsSignedAndVerified() = runBlocking {
        val keypair = SchnorrVerifier.generateKeypair()
        val signer = LocalKeySigner(keypair.privateKey, keypair.getPublicKey()!!)
        // The quote and the newline in the content have to be escaped in the serialized form that
        // the id is hashed over. The fixed timestamp keeps created_at independent of the clock.
        val note = signer.createSignedEvent(1, "hello from a test \"quoted\"\nline", listOf(listOf("t", "test")), 1_700_000_000L)
        assertNotNull(note)
        note!!
        assertEquals(signer.publicKeyEncoded, note.pubkey)
        // The id is 32 bytes, which is 64 hex characters. A Schnorr signature is 64 bytes, which
        // is 128 hex characters.
        assertEquals(64, note.id.length)
        assertEquals(128, note.sig.length)
        assertTrue(note.isValid())

        // the same note read back from its JSON still verifies
        val back = NostrEvent.fromJson(note.toJson())
        // Equality after fromJson(toJson()) shows that no field is lost or changed by serializing.
        assertEquals(note, back)
        assertTrue(back.verifySignature())

        // a changed content or a signature by another key fails
        assertFalse(note.copy(content = "changed").isValid())
        val other = SchnorrVerifier.generateKeypair()
        // The other key makes a valid signature over the same fields, but for a different pubkey.
        // Attached to the note with withSig, it must fail isValid.
        val forged = NostrEvent.createSignedEvent(other.privateKey, other.getPublicKey()!!, 1, note.content, note.tags, note.created_at)
        assertFalse(note.withSig(forged.sig).isValid())
    }

    @Test
    fun keysRoundTripThroughBech32() {
        val keypair = SchnorrVerifier.generateKeypair()
        val npub = Bech32.encode("npub", keypair.getPublicKey()!!)
        val nsec = Bech32.encode("nsec", keypair.privateKey)
        assertTrue(npub.startsWith("npub1"))
        assertTrue(nsec.startsWith("nsec1"))
        assertEquals(HexCodec.encode(keypair.getPublicKey()!!), HexCodec.encode(Bech32.decode(npub)))
        // contentEquals is needed because ByteArray equality compares references, not contents.
        assertTrue(keypair.privateKey.contentEquals(Bech32.decode(nsec)))
        // toNpub, working from the hex string, must agree with encoding the raw bytes.
        assertEquals(npub, HexCodec.toNpub(HexCodec.encode(keypair.getPublicKey()!!)))
    }

    @Test
    fun knownKeyGivesKnownNpub() {
        // NIP-19's example key
        val hex = "3bf0c63fcb93463407af97a5e5ee64fa883d107ef9e558472c4eb9aaaefa459d"
        assertEquals("npub180cvv07tjdrrgpa0j7j7tmnyl2yr6yr7l8j4s3evf6u64th6gkwsyjh6w6", HexCodec.toNpub(hex))
    }

    @Test
    fun nip19LinksPointAtTheirEntities() {
        val hex = "3bf0c63fcb93463407af97a5e5ee64fa883d107ef9e558472c4eb9aaaefa459d"
        assertEquals(Nip19Pointer(hex), Bech32.decodeEntity("nostr:" + HexCodec.toNpub(hex)))
        // The nprofile's relay hint list has to come back unchanged next to the pubkey.
        assertEquals(Nip19Pointer(hex, listOf("ws://127.0.0.1:7447")), Bech32.decodeEntity(Bech32.encodeProfile(hex, listOf("ws://127.0.0.1:7447"))))
        val id = HexCodec.decode("a".repeat(64))
        assertEquals(EventPointer("a".repeat(64), listOf("ws://127.0.0.1:7447"), hex), Bech32.decodeEntity(Bech32.encodeEvent(id, listOf("ws://127.0.0.1:7447"), hex)))
        // An naddr for kind 30023 with the identifier "my-article" decodes to an AddressPointer
        // with the same kind and author and no relays.
        assertEquals(AddressPointer("my-article", emptyList(), hex, 30023), Bech32.decodeEntity(Bech32.naddr(30023, hex, "my-article", emptyList())))
        // An nsec is not a pointer entity, so decodeEntity returns null.
        assertEquals(null, Bech32.decodeEntity(Bech32.encode("nsec", id)))
    }
}
