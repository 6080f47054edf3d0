// Stand-in for kmp-tor's TorCtrl (kmp-tor is not served): a control connection, known by its name.
package app.tor

interface TorControl {
    val name: String
}
