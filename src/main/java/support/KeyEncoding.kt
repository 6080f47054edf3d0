package support

import app.nostr.HexCodec
import app.nostr2.Bech32

/** The public key encodings the rows show. */
object KeyEncoding {
    /** The npub (NIP-19) of the hex public key [pubkeyHex]. */
    @JvmStatic
    fun encode(pubkeyHex: String): String = Bech32.encode("npub", HexCodec.decode(pubkeyHex))
}
