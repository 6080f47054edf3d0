// Stand-in for kmp-tor's TorServiceConfig.Foreground builder (kmp-tor is not served), as
// WispApp.onCreate fills it: a, the notification settings (id.f_2); b, the service UI factory
// (gd.u); c, the notification config the app's block filled (in an app.multi.p1_2); d, the default
// notification info (id.h_2). kmp-tor checks the notification's resources against the application
// context in h0 and i0; the stand-in shows no foreground notification (the runtime stand-in runs
// tor itself), so it only keeps the context and settings they were checked with.
package app.nostr

import android.content.Context

class ch {
    @JvmField
    var a: Any? = null

    @JvmField
    var b: Any? = null

    @JvmField
    var c: Any? = null

    @JvmField
    var d: Any? = null

    /** The application context h0 was given. */
    @JvmField
    var context: Context? = null

    /** The notification settings i0 was given. */
    @JvmField
    var settings: id.f_2? = null

    fun h0(context: Context) {
        this.context = context.applicationContext ?: context
    }

    fun i0(context: Context, settings: id.f_2) {
        this.context = context.applicationContext ?: context
        this.settings = settings
    }
}
