// Stand-in for kmp-tor's platform check (kmp-tor is not served): [android] is the Android runtime's marker when
// the code runs on a device, null on a plain JVM (the stand-in always says JVM, so control
// connections use a SocketChannel).
package platform

object Platform {
    @JvmField
    val android: Any? = null
}
