/*
 * Data class holding one tag string as a PendingNavCallback, compared by tag value.
 */
package app.ui2

data class HashtagSegment(val tag: String) : PendingNavCallback
