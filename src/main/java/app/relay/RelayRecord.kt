package app.relay

/**
 * One relay of an author's relay list as the relay scores are saved (app.nav.PendingNavCallback
 * writes it as "url,1,5"): its [url], whether it is [marked] (1 or 0) and how often it was
 * [seen].
 */
data class RelayRecord(
    val url: String,
    val marked: Boolean,
    val seen: Int,
)
