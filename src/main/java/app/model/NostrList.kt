package app.model

/**
 * A people list (follow set) as the "list/<pubkey>/<identifier>" route names it: the author's
 * public key and the list's d tag.
 */
data class NostrList(
    val pubkey: String,
    val identifier: String,
)
