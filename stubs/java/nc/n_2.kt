// Stand-in for kmp-tor's OSInfo (kmp-tor is not served): [a] the host this JVM runs on, [e] its architecture,
// both from the JVM's os.name / os.arch (Android when its runtime is there).
package nc

class n_2 private constructor() {
    fun a(): l_2 {
        if (hc.a_2.a != null) return e_2
        val os = System.getProperty("os.name").orEmpty().lowercase()
        return when {
            os.startsWith("windows") -> k
            os.startsWith("mac") || os.startsWith("darwin") -> i_2
            os.startsWith("freebsd") -> d_2
            os.startsWith("linux") -> if (java.io.File("/etc/alpine-release").exists()) g_2 else f_2
            else -> j_2
        }
    }

    @JvmField
    val e: Lazy<c_2> = lazy {
        when (System.getProperty("os.arch").orEmpty().lowercase()) {
            "aarch64", "arm64" -> a_2.b
            "arm", "armv7", "armv7l" -> a_2.c
            "ppc64", "ppc64le" -> a_2.d
            "riscv64" -> a_2.e
            "x86", "i386", "i486", "i586", "i686" -> a_2.f
            "amd64", "x86_64" -> a_2.g
            else -> a_2.a
        }
    }

    companion object {
        @JvmField
        val f = n_2()
    }
}
