package app.nostr2

/** The address of a parameterised replaceable event (NIP-01 "a" tag): its kind, author and d tag ([identifier]). */
data class EventAddress(val kind: Int, val pubkey: String, val identifier: String) {
    override fun toString(): String = "$kind:$pubkey:$identifier"
}
