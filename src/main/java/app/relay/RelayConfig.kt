package app.relay

import kotlinx.serialization.Serializable

/** A relay of the saved relay settings: its URL and whether it is read from and written to. */
@Serializable
data class RelayConfig(
    val url: String,
    val read: Boolean = true,
    val write: Boolean = true,
) {
    companion object {
        /**
         * Host names that are not public: IPv4 literals of the loopback, private, link-local and
         * unspecified ranges, and IPv6 literals (in brackets).
         */
        val blockedHostPattern: Regex = Regex(
            "^(127\\.\\d+\\.\\d+\\.\\d+|10\\.\\d+\\.\\d+\\.\\d+|192\\.168\\.\\d+\\.\\d+|" +
                "172\\.(1[6-9]|2\\d|3[01])\\.\\d+\\.\\d+|169\\.254\\.\\d+\\.\\d+|0\\.\\d+\\.\\d+\\.\\d+|\\[.*\\])$"
        )
    }
}
