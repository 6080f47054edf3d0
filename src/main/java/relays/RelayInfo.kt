package relays

/** A relay the startup chose, by URL, with whether it is read from and written to. */
data class RelayInfo(val url: String, val read: Boolean = true, val write: Boolean = true)
