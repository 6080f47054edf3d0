package app.ui2

/** The media settings under the name the feed's video visibility check reads (its autoPlay). */
typealias VideoConfig = MediaSettings
