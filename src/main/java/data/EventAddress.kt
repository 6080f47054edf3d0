package data

/** The address of a parameterised replaceable event (NIP-01 "a" tag value): kind:pubkey:d. */
object EventAddress {
    @JvmStatic
    fun format(kind: Int, pubkey: String, dTag: String): String = "$kind:$pubkey:$dTag"
}
