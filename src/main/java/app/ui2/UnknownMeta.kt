package app.ui2

/** A media item of unknown kind, under the name the media list imports. */
typealias UnknownMeta = Unknown
