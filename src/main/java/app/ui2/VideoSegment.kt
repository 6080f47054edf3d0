/*
 * Audio item wrapping metadata; equality compares meta alone.
 */
package app.ui2

data class VideoSegment(val meta: MediaMeta) : AudioItem
