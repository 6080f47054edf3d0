package app.media

/** media3's TrackGroup (its stand-in app.media.TrackGroup), under another name the code uses. */
typealias o1_2 = TrackGroup
