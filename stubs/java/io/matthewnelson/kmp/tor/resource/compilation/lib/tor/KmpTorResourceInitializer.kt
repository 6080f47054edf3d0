// Stand-in for kmp-tor-resource's KmpTorResourceInitializer (not served): the manifest hands it to
// androidx.startup. Debian's tor is used instead of bundled binaries, so there is nothing to set up.
package io.matthewnelson.kmp.tor.resource.compilation.lib.tor

import android.content.Context
import androidx.startup.Initializer

class KmpTorResourceInitializer : Initializer<KmpTorResourceInitializer> {
    override fun create(context: Context): KmpTorResourceInitializer = this

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
