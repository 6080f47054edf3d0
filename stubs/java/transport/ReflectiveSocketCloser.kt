// Stand-in for kmp-tor's close action of an Android LocalSocket reached through reflection (kmp-tor is not served).
package transport

import java.lang.reflect.Method

class ReflectiveSocketCloser(private val socket: Any) : () -> Unit {
    override fun invoke() {
        (app.tor.SocketReflection.close.value as Method).invoke(socket)
    }
}
