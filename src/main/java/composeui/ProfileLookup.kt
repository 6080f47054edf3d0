package composeui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer
import app.nostr.HexCodec
import app.nostr2.Bech32
import app.nostr2.ProfileData

/**
 * How the compose editor shows mentions: each "nostr:npub1…" of the draft is shown as "@name",
 * the name taken from [overrides] (by pubkey) or else the profile [resolver] finds; a mention of
 * an unknown pubkey stays as written. The draft's text itself keeps the npub.
 */
@OptIn(ExperimentalFoundationApi::class)
class ProfileLookup(private val resolver: (Any?) -> Any?, private val overrides: Map<*, *>?) : OutputTransformation {

    /** The name shown for [pubkey] (hex), or null when none is known. */
    fun nameOf(pubkey: String): String? {
        val override = overrides?.get(pubkey) as? String
        if (!override.isNullOrBlank()) return override
        val profile = resolver(pubkey) as? ProfileData ?: return null
        return profile.displayName?.takeIf { it.isNotBlank() } ?: profile.name?.takeIf { it.isNotBlank() }
    }

    override fun TextFieldBuffer.transformOutput() {
        val text = asCharSequence().toString()
        // Replaced from the end, so the earlier matches' positions stay valid.
        for (match in MENTION.findAll(text).toList().asReversed()) {
            val pubkey = try {
                HexCodec.toHex(Bech32.decode(match.groupValues[1]))
            } catch (e: Exception) {
                continue
            }
            val name = nameOf(pubkey) ?: continue
            replace(match.range.first, match.range.last + 1, "@$name")
        }
    }

    private companion object {
        val MENTION = Regex("nostr:(npub1[02-9ac-hj-np-z]+)")
    }
}
