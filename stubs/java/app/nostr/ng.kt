// Stand-in for kmp-tor's TorRuntime.Environment.Builder (kmp-tor is not served): a(work, cache,
// loader, block) makes the builder (app.ui.screen.TorFileLayout) for the two directories, applies
// the app's block to it (kmp-tor's ThisBlock: a vc.z_2, or WispApp's h_2 kind 3, a ResultHandler)
// and makes the environment from it.
package app.nostr

import app.ui.screen.TorFileLayout
import app.ui.screen.z0
import tor.control.ResultHandler
import java.io.File

object ng {
    @JvmStatic
    fun a(workDirectory: File, cacheDirectory: File, loader: Any?, block: Any?): z0 {
        val builder = TorFileLayout(workDirectory, cacheDirectory)
        when (block) {
            is ResultHandler -> block.invoke(builder)
            is vc.z_2 -> block.invoke(builder)
        }
        return z0(builder.dataDir, builder.path, loader, block)
    }
}
