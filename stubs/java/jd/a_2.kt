// Stand-in for kmp-tor-ui's instance actions (kmp-tor is not served): the buttons an instance's notification offers, in
// the order of their buttons (jd.h_2 NewNym, Restart, Stop).
package jd

enum class a_2 { NewNym, Restart, Stop }
