/*
 * Wraps an optional event repository as a one-argument function, and the mode fixed at
 * construction picks what each call returns. Depending on the mode, a call returns the repository
 * revision, a stored profile, or a display name for a key. Modes 4 and 5 fall back to a shortened
 * encoded key when there is no preferred name. Mode 6 first decodes its argument as a pointer.
 */
package app.repo

import app.media.Strings
import app.nostr.HexCodec
import app.nostr2.Bech32
import app.nostr2.Nip19Pointer

class LookupFunction(
    val source: EventRepository2?,
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(pubkey: Any?): Any? {
        // Any argument that is not a String makes this cast throw.
        val pubkey = pubkey as String
        when (mode) {
            0 -> {
                // Modes 0, 1 and 5 use !! and throw when no repository was given, while the other
                // modes return null or the fallback instead.
                return source!!.revision
            }

            1 -> {
                return source!!.revision
            }

            2 -> {
                return source?.getProfile(pubkey)
            }

            3 -> {
                return source?.getProfile(pubkey)
            }

            4 -> {
                val profile = source?.getProfile(pubkey)
                // With no profile or no name, the encoded key shows as its first 12 characters,
                // then "...", then its last 4 characters.
                return profile?.getPreferredName() ?: Strings.joinWith(
                    HexCodec.encodeKey(pubkey).take(12), "...",
                    HexCodec.encodeKey(pubkey).takeLast(4),
                )
            }

            5 -> {
                val profile = source!!.getProfile(pubkey)
                return profile?.getPreferredName() ?: Strings.joinWith(
                    HexCodec.encodeKey(pubkey).take(12), "...",
                    HexCodec.encodeKey(pubkey).takeLast(4),
                )
            }

            6 -> {
                try {
                    // A decoded value that is not a Nip19Pointer, or a missing repository, gives
                    // null, and so does any exception thrown while decoding.
                    return Bech32.decode("nostr:$pubkey").let { nip19 ->
                        if ((nip19 is Nip19Pointer) && source != null)
                            source.getProfile(nip19.pubkey)?.getPreferredName()
                        else null
                    }
                } catch (_: Exception) {
                    return null
                }
            }

            else -> {
                return source?.getProfile(pubkey)
            }
        }
    }
}
