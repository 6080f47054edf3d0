/*
 * Wraps one MediaMeta as an AudioItem, with data-class value equality.
 */
package app.ui2

data class AudioSegment(val meta: MediaMeta) : AudioItem
