package app.ui

/** The Bitcoin URI parser as the wallet's paste action calls it (app.nav.ActionDispatcher kind 16). */
object BitcoinUriParser {
    /** The on-chain address of [text] (a bare address or a BIP-21 "bitcoin:" URI, query dropped). */
    @JvmStatic
    fun parse(text: String): String = extractAddress(text)
}
