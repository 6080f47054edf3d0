// Stand-in for kmp-tor's TorRuntime.Environment.Builder (kmp-tor is not served): a(work, cache,
// loader, block) makes an environment.
package app.nostr

import app.ui.screen.z0
import java.io.File

object ng {
    @JvmStatic
    fun a(workDirectory: File, cacheDirectory: File, loader: Any?, block: Any?): z0 =
        z0(workDirectory, cacheDirectory, loader, block)
}
