// Stand-in for kmp-tor's TorServiceConfig.Builder flags (kmp-tor is not served): a, whether the
// service observes the runtime.
package a6

class m0_2 {
    @JvmField
    var a: Boolean = false
}
