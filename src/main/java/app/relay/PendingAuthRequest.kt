/*
 * Relay URL paired with the challenge string it sent for authentication.
 */
package app.relay

data class PendingAuthRequest(
  val relayUrl: String,
  val challenge: String
)
