// Stand-in for kmp-tor's TorServiceConfig instance (kmp-tor is not served): a, whether the
// service observes the runtime; b, the service's UI config. c is the Initializer holding the
// application context (set by androidx.startup); d, the one instance once made.
package a5

import io.matthewnelson.kmp.tor.runtime.service.TorServiceConfig

class r_2(@Suppress("UNUSED_PARAMETER") kind: Int) {
    @JvmField
    var a: Boolean = false

    @JvmField
    var b: Any? = null

    companion object {
        @JvmField
        @Volatile
        var c: TorServiceConfig.Initializer? = null

        @JvmField
        @Volatile
        var d: r_2? = null
    }
}
