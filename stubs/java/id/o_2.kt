// Stand-in for kmp-tor's service runtime internals (kmp-tor is not served): a service config's observers: [m] state observers, [n] event observers, [p] request
// interceptors added to each daemon it starts. It is also the instance state that kmp-tor-ui's KmpTorServiceUI keeps for
// one runtime (a gd.h_2): [j] the state the notification shows, [d] the notification's icons.
package id

class o_2(
    @JvmField val m: Set<Any?> = emptySet(),
    @JvmField val n: Set<Any?> = emptySet(),
    @JvmField val p: Set<Any?> = emptySet(),
    args: gd.h_2.Args = gd.h_2.Args(null),
) : gd.h_2(args) {
    /** The instance's state as the notification shows it. */
    @Volatile
    @JvmField
    var j: jd.j_2 = jd.j_2.INITIAL

    /** The notification's small icons: b network enabled, c network disabled, d data; e the error icon. */
    @JvmField
    var d: Icons = Icons()

    class Icons(
        @JvmField val b: Int = android.R.drawable.presence_online,
        @JvmField val c: Int = android.R.drawable.presence_offline,
        @JvmField val d: Int = android.R.drawable.stat_sys_download,
        @JvmField val e: Int? = android.R.drawable.stat_notify_error,
    )
}
