/*
 * Groups a relay URL with an action name and a message.
 */
package app.feed

data class AdminError(val relayUrl: String, val action: String, val message: String)
