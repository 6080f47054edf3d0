package app.ui2

/** The content-segment type under the name that some segment classes use. */
typealias AudioItem = ContentSegment
