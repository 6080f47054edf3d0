// Stand-in for kmp-tor's AbstractTorServiceUI.Factory marker (kmp-tor is not served).
package gd

class x_2 private constructor() {
    companion object {
        @JvmField
        val o: Any = x_2()
    }
}
