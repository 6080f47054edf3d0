// Stand-in for kmp-tor-ui's AbstractTorServiceUI.InstanceState (kmp-tor is not served): one runtime instance's state in
// the notification. [a] holds its arguments (i: the instance's key, which the UI's selection names); a() tells whether
// the instance was destroyed.
package gd

abstract class h_2(@JvmField val a: Args) {
    @Volatile
    private var destroyed = false

    fun a(): Boolean = destroyed

    open fun destroy() {
        destroyed = true
    }

    class Args(@JvmField val i: Any?)
}
