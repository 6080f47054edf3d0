/*
 * A content segment holding a profile public key and relay hints.
 */
package app.ui2

data class NostrProfileSegment(
    val pubkey: String,
    val relayHints: List<String>,
) : ContentSegment
