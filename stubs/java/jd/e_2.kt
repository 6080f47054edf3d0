// Stand-in for kmp-tor-ui's UIState.Progress.Indeterminate (kmp-tor is not served).
package jd

object e_2
