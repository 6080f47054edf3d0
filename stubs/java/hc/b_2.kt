// Stand-in for kmp-file's helpers (not served): a, the system's directory separator; b, the
// system's temporary directory; b(dir, name), the file name under dir.
package hc

import java.io.File

object b_2 {
    @JvmField
    val a: Char = File.separatorChar

    @JvmField
    val b: File = File(System.getProperty("java.io.tmpdir") ?: "/tmp")

    @JvmStatic
    fun b(dir: File, name: String): File = File(dir, name)

    @JvmStatic
    fun a(file: File): File = file.normalize()
}
