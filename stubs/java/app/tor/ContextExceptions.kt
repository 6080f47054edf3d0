// Stand-in for kmp-tor's UncaughtException.of (kmp-tor is not served): a failure wrapped with the
// context it happened in.
package app.tor

import tor.control.ContextException

object ContextExceptions {
    @JvmStatic
    fun from(context: String, cause: Throwable): ContextException = ContextException(context, cause)
}
