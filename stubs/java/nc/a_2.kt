// Stand-in for kmp-tor's OSArch values (kmp-tor is not served).
package nc

object a_2 {
    @JvmField val a = c_2("Unknown")
    @JvmField val b = c_2("Aarch64")
    @JvmField val c = c_2("Armv7")
    @JvmField val d = c_2("Ppc64")
    @JvmField val e = c_2("Riscv64")
    @JvmField val f = c_2("X86")
    @JvmField val g = c_2("X86_64")
}
