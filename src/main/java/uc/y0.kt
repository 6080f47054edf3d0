package uc

/**
 * kmp-tor's TorRuntime.Environment.Builder under the name the app's code uses: the block that
 * WispApp hands to the environment (app.media.t kind 25, through
 * androidx.camera.core.processing.h_2 kind 3) is invoked with an app.ui.screen.TorFileLayout.
 */
typealias y0 = app.ui.screen.TorFileLayout

// The builder's fields under the names app/nostr/SharedInstanceRegistry.kt (kmp-tor's
// Environment.Builder.build) reads them.

/** The work directory. */
val y0.a: java.io.File
    get() = dataDir

/** The cache directory. */
val y0.b: java.io.File
    get() = path

/** The default event executor. */
val y0.c: tor.control.Dispatcher2
    get() = logger

/** The base directory of the builder's files. */
val y0.d: java.io.File
    get() = rootDir

/** The service factory loader the environment is made with (moved out of the builder on build). */
var y0.e: app.flow.LabelOutput?
    get() = daemonSetup
    set(value) {
        daemonSetup = value
    }
