// Stand-in for kmp-tor-ui's UIState.Progress.None (kmp-tor is not served): no progress bar.
package jd

object f_2
