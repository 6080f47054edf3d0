// Stand-in for kmp-tor's TorServiceConfig (kmp-tor is not served). Its Initializer, which the
// manifest hands to androidx.startup, keeps the application context (b) and publishes itself as
// a5.r_2.c, where the runtime's set-up reads it.
package io.matthewnelson.kmp.tor.runtime.service

import android.content.Context

class TorServiceConfig private constructor() {
    class Initializer : androidx.startup.Initializer<Initializer> {
        @JvmField
        var b: Context? = null

        override fun create(context: Context): Initializer {
            b = context.applicationContext ?: context
            a5.r_2.c = this
            return this
        }

        override fun dependencies(): List<Class<out androidx.startup.Initializer<*>>> = emptyList()
    }
}
