package app.ui2

/** A video media item, under the name the media list imports. */
typealias VideoItem = Video
