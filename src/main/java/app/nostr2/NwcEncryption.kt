package app.nostr2

/** How a Nostr Wallet Connect service encrypts its requests and responses (its "encryption" tag). */
enum class NwcEncryption(val tag: String) {
    NIP04("nip04"),
    NIP44_V2("nip44_v2");

    override fun toString() = tag
}
