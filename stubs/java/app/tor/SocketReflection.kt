// Stand-in for kmp-tor's reflective access to Android's LocalSocket and Java 16's UnixDomainSocketAddress (kmp-tor
// is not served): each member is looked up once, on first use.
package app.tor

import java.lang.reflect.Constructor
import java.lang.reflect.Method

object SocketReflection {
    private fun type(name: String): Class<*> = Class.forName(name)

    /** LocalSocketAddress(String, Namespace). */
    val channelConstructor: Lazy<Constructor<*>> = lazy {
        type("android.net.LocalSocketAddress").getConstructor(String::class.java, type("android.net.LocalSocketAddress\$Namespace"))
    }

    /** LocalSocketAddress.Namespace.FILESYSTEM. */
    val channelOptions: Lazy<Any> = lazy {
        type("android.net.LocalSocketAddress\$Namespace").getField("FILESYSTEM").get(null)!!
    }

    /** LocalSocket(). */
    val socketConstructor: Lazy<Constructor<*>> = lazy { type("android.net.LocalSocket").getConstructor() }

    val connect: Lazy<Method> = lazy { type("android.net.LocalSocket").getMethod("connect", type("android.net.LocalSocketAddress")) }

    val inputStream: Lazy<Method> = lazy { type("android.net.LocalSocket").getMethod("getInputStream") }

    val outputStream: Lazy<Method> = lazy { type("android.net.LocalSocket").getMethod("getOutputStream") }

    val close: Lazy<Method> = lazy { type("android.net.LocalSocket").getMethod("close") }

    /** UnixDomainSocketAddress.of(String). */
    val open: Lazy<Method> = lazy { type("java.net.UnixDomainSocketAddress").getMethod("of", String::class.java) }
}
