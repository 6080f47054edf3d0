package app.feed

import app.nostr.HexCodec
import app.nostr2.Bech32
import app.nostr2.EventPointer
import app.nostr2.Nip19Pointer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Job 7: what the search box's text is taken for: a person's or a note's id opens it, a NIP-05
 * address is looked up, any other text is searched for on the relays.
 */
class SearchQueryParserTest {
    private val pubkey = "7e".repeat(32)
    private val noteId = "c4".repeat(32)

    @Test
    fun idsAndAddressesAreRecognisedAndOtherTextIsSearched() {
        val nprofile = Bech32.encodeProfile(pubkey, listOf("wss://relay.example"))
        assertEquals(NostrEntityQuery(Nip19Pointer(pubkey, listOf("wss://relay.example"))), SearchQueryParser.parse("  nostr:$nprofile "))
        val note = Bech32.encode("note", HexCodec.decode(noteId))
        assertEquals(NostrEntityQuery(EventPointer(noteId)), SearchQueryParser.parse(note))
        assertEquals(NostrEntityQuery(EventPointer(noteId)), SearchQueryParser.parse(note.uppercase()))
        assertEquals(HexString(pubkey), SearchQueryParser.parse("nostr:" + pubkey.uppercase()))
        assertEquals(Nip05Address("alice@example.com"), SearchQueryParser.parse("Alice@Example.com"))
        assertNull(SearchQueryParser.parse("#nostr"))
        assertNull(SearchQueryParser.parse("$nprofile and more"))
    }
}
