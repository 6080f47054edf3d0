// Stand-in for kmp-tor's service UI factory (kmp-tor is not served): a(context) gives the Tor
// notification channel's name (a) and description (b). The companion's a is the lock under which
// the one TorServiceConfig is made.
package gd

import android.content.Context

class u {
    class ChannelInfo(@JvmField val a: Any, @JvmField val b: Any)

    fun a(context: Context): ChannelInfo = ChannelInfo("Tor", "Shows Tor's state")

    companion object {
        @JvmField
        val a = Any()
    }
}
