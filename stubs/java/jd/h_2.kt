// Stand-in for kmp-tor-ui's notification buttons (kmp-tor is not served): the instance's actions and the selector's
// previous and next buttons.
package jd

enum class h_2 { NewNym, Restart, Stop, Previous, Next }
