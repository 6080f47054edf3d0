// Stand-in for kmp-tor's TorServiceConfig instance (kmp-tor is not served): a, whether the
// service observes the runtime; b, the service's UI config. c is the Initializer holding the
// application context, which androidx.startup's InitializationProvider sets up before the
// Application's onCreate; where no provider ran (Robolectric starts none from the manifest), c
// asks androidx.startup to initialize it for the running application. d is the one instance once
// made.
package a5

import android.app.Application
import androidx.startup.AppInitializer
import io.matthewnelson.kmp.tor.runtime.service.TorServiceConfig

class r_2(@Suppress("UNUSED_PARAMETER") kind: Int) {
    @JvmField
    var a: Boolean = false

    @JvmField
    var b: Any? = null

    companion object {
        @Volatile
        private var initializer: TorServiceConfig.Initializer? = null

        @JvmStatic
        var c: TorServiceConfig.Initializer?
            get() = initializer ?: currentApplication()?.let {
                AppInitializer.getInstance(it).initializeComponent(TorServiceConfig.Initializer::class.java)
            }
            set(value) {
                initializer = value
            }

        @JvmField
        @Volatile
        var d: r_2? = null

        private fun currentApplication(): Application? = try {
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
        } catch (_: Throwable) {
            null
        }
    }
}
