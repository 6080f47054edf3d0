/*
 * Failed ConnectionState that carries a message; two instances are equal when their messages
 * match.
 */
package app.feed

data class ConnectionFailed(val message: String) : ConnectionState()
