/*
 * Relay message holding a single challenge string, compared by value.
 */
package app.nostr2

data class Auth(val challenge: String): RelayMessage()
