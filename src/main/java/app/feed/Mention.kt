/*
 * Value type pairing an integer start and end with a pubkey string.
 */
package app.feed

data class Mention(val start: Int, val end: Int, val pubkey: String)
