package uc

/**
 * kmp-tor's TorRuntime.Environment.Builder under the name the app's code uses: the block that
 * WispApp hands to the environment (app.media.t kind 25, through
 * androidx.camera.core.processing.h_2 kind 3) is invoked with an app.ui.screen.TorFileLayout.
 */
typealias y0 = app.ui.screen.TorFileLayout
