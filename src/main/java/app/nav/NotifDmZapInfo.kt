/*
 * Holds a peer pubkey, a rumor id and a sender pubkey as one value with field-by-field equality.
 */
package app.nav

data class NotifDmZapInfo(val peerPubkey: String, val rumorId: String, val senderPubkey: String)
