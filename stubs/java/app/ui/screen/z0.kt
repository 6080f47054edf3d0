// Stand-in for kmp-tor's TorRuntime.Environment (kmp-tor is not served): the work and cache
// directories a runtime keeps its daemon's files in. b() is its id, taken from the work directory.
package app.ui.screen

import java.io.File

class z0(
    @JvmField val workDirectory: File,
    @JvmField val cacheDirectory: File,
    @JvmField val loader: Any?,
    @JvmField val block: Any?,
) {
    fun b(): String = workDirectory.absoluteFile.normalize().path

    override fun toString(): String = "TorRuntime.Environment[workDirectory=$workDirectory]"
}
