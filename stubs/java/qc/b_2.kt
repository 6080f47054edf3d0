// Stand-in for kmp-tor-resource's tor loader (not served): Debian's tor is used instead of
// bundled binaries, so getOrCreate gives the loader itself.
package qc

import java.io.File

class b_2 private constructor() {
    fun getOrCreate(resourceDir: File): b_2 = this

    companion object {
        @JvmField
        val e = b_2()
    }
}
