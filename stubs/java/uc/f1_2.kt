// Stand-in for kmp-tor's TorState.Daemon.Starting (kmp-tor is not served): the daemon state class the app's runtime reports.
package uc

typealias f1_2 = app.ui.screen.DaemonStarting
