// Stand-in for kmp-tor-ui's ContentNewNym.Success (kmp-tor is not served).
package kd

object h_2
