package uc

/**
 * kmp-tor's environment builder under the name the app's code uses. The block that WispApp hands
 * to the environment (app.media.t kind 25, through androidx.camera.core.processing.h_2 kind 3) is
 * invoked with an app.ui.screen.TorFileLayout: this name is to point at that class once it
 * compiles (it is still on left-out.txt); until then it stands for any value, so the block's cast
 * always holds.
 */
typealias y0 = Any
