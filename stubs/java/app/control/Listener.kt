// Stand-in for kmp-tor's TorCmd.Privileged (kmp-tor is not served): a control command that only
// the runtime itself may send, known by its keyword.
package app.control

abstract class Listener(keyword: String) : Command(keyword)
