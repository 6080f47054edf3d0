/*
 * Audio item holding only metadata; equality compares meta alone.
 */
package app.ui2

data class UnknownMediaSegment(val meta: MediaMeta) : AudioItem
