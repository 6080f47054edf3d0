/*
 * Wraps a MediaMeta as an AudioItem; equality compares only that meta.
 */
package app.ui2

data class ImageSegment(val meta: MediaMeta) : AudioItem
