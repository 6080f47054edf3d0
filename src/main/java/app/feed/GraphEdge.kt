/*
 * Directed pair of pubkeys; equal only when both from and to match.
 */
package app.feed

data class GraphEdge(
	val fromPubkey: String,
	val toPubkey: String
)
