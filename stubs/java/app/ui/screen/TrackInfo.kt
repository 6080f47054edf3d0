// Stand-in for kmp-tor's Action (kmp-tor is not served): what a runtime is asked to do with its daemon.
package app.ui.screen

enum class TrackInfo { StartDaemon, StopDaemon, RestartDaemon }
