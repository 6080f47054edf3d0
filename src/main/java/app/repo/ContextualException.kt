/*
 * Exception whose message is the type, plus the RPC text unless blank.
 */
package app.repo

class ContextualException(val type: String, val rpcMessage: String) : Exception(if (rpcMessage.isBlank()) type else "$type: $rpcMessage")
