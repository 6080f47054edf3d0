package app.nostr

/** A Lightning payment to confirm: the amount in sats, the invoice and its description. */
data class Payment(
    val amountSats: Long,
    val invoice: String,
    val description: String? = null,
)
