// Stand-in for kmp-tor-ui's ContentNetworkWaiting (kmp-tor is not served).
package kd

object j_2
