package app.ui2

/** The markdown media-block type under the name that the video block uses. */
typealias Media = ImageSource
