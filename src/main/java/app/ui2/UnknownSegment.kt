package app.ui2

/** A media segment of a kind the note renderer doesn't know, under the name its other users give it. */
typealias UnknownSegment = UnknownMediaSegment
