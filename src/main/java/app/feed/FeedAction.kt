package app.feed

import app.nostr.HexCodec
import app.nostr.IllegalBranchException
import app.nostr2.Bech32

/**
 * The main view model's callbacks of the relay group room; [kind] selects one. What the room shows
 * but doesn't have is asked of the relays: 17 connects to a relay it names (and 21 to the relay
 * picked in its relay picker), 18 asks for a profile (pubkey), 19 for a note (event id), 20 for
 * what a nostr: link names (a note, or a profile). Kind 22 is its zap dialog's amount choice: the
 * amount (sats) is kept as the default zap amount.
 */
class FeedAction(val viewModel: FeedViewModel4, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            17, 21 -> viewModel.relayPool.connect(p1 as String)
            18 -> viewModel.eventRepository.requestProfile(p1 as String)
            19 -> viewModel.eventRepository.requestEvent(p1 as String, emptyList())
            20 -> {
                val link = (p1 as String).removePrefix("nostr:")
                try {
                    when {
                        link.startsWith("npub1") -> viewModel.eventRepository.requestProfile(HexCodec.toHex(Bech32.decode(link)))
                        link.startsWith("note1") -> viewModel.eventRepository.requestEvent(HexCodec.toHex(Bech32.decode(link)), emptyList())
                    }
                } catch (e: Exception) {
                    // Not a bech32 key or note: nothing to ask for.
                }
            }
            22 -> viewModel.settings.prefs.edit().putLong(DEFAULT_ZAP_AMOUNT, (p1 as Number).toLong()).apply()
            else -> throw IllegalBranchException(kind)
        }
    }

    companion object {
        /** The settings key of the default zap amount (sats). */
        const val DEFAULT_ZAP_AMOUNT = "default_zap_amount"
    }
}
