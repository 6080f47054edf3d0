package app.flow

/**
 * A merged lambda class of which only kind 25 is known: kmp-tor's service factory loader, which
 * androidx.camera.core.processing.h_2 (kind 3) stores in the Tor environment builder
 * (app.ui.screen.TorFileLayout.daemonSetup). [a] is TorServiceConfig's Initializer (the application
 * context), [b] the service config instance (a5.r_2). The runtime stand-in
 * (stubs/java/app/ui/screen/b1_2.kt) runs tor itself and binds no service, so nothing loads from it.
 */
class LabelOutput(@JvmField val a: Any?, @JvmField val kind: Int, @JvmField val b: Any?)
