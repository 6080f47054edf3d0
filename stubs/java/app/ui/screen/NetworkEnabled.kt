// Stand-in for kmp-tor's TorState.Network.Enabled (kmp-tor is not served).
package app.ui.screen

object NetworkEnabled : TorNetworkState(1)
