// Stand-in for kmp-tor's TorState.Daemon.Stopping (kmp-tor is not served): the daemon state class the app's runtime reports.
package uc

typealias g1_2 = app.ui.screen.DaemonStopping
