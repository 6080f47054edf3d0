// Stand-in for kmp-tor's TorState.Daemon.On (kmp-tor is not served): the daemon state class the app's runtime reports.
package uc

typealias e1_2 = app.ui.screen.DaemonOn
