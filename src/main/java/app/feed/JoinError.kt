/*
 * Records a failed group join: the relay, group id and message.
 */
package app.feed

data class JoinError(val relayUrl: String, val groupId: String, val message: String)
