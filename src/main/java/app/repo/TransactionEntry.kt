package app.repo

/** One entry of a relay-held list: its [id] on the relay at [relayUrl] (list key "relayUrl|id"). */
data class TransactionEntry(
    val id: String,
    val relayUrl: String,
)
