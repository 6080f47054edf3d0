// Stand-in for kmp-tor's TorState.Network.Disabled (kmp-tor is not served).
package app.ui.screen

object NetworkDisabled : TorNetworkState(2)
