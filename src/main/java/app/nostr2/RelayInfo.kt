package app.nostr2

// Information a relay reports about itself.
data class RelayInfo(
    val name: String?,
    val icon: String?,
    val description: String?,
    val pubkey: String?,
    val contact: String?,
    val software: String?,
    val version: String?,
    val supportedNips: List<Int>,
    val paymentRequired: Boolean,
    val authRequired: Boolean,
    val restrictedWrites: Boolean,
    val maxMessageLength: Int?,
    val maxSubscriptions: Int?,
    val maxContentLength: Int?,
    val createdAtLowerLimit: Long?,
    val createdAtUpperLimit: Long?,
)
