// Stand-in for kmp-tor's TorState.Daemon.Off (kmp-tor is not served): the daemon state class the app's runtime reports.
package uc

typealias d1_2 = app.ui.screen.DaemonOff
