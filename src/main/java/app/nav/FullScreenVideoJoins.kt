package app.nav

import app.ui2.FullScreenVideoRequest
import app.ui2.FullScreenVideoStore

/** The latest full-screen video request (the root shows its dialog while there is one). */
val FullScreenVideoStore.requests get() = fullScreenRequests

val FullScreenVideoRequest.startPosition: Long get() = startPositionMs
