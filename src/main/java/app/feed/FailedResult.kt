/*
 * A PublishResult variant carrying a failure message string.
 */
package app.feed

data class Failed(val message: String) : PublishResult()
