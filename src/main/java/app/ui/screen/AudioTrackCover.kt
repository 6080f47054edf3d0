package app.ui.screen

import app.ui2.AudioTrack

/** The mini player's cover: the track's artwork. */
val AudioTrack.cover: String? get() = artworkUrl
