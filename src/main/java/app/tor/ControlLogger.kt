/*
 * Writes each log line to the sink, prefixed with the TorControl's text form. Write failures are
 * swallowed except ContextException, and flush always reports false.
 */
package app.tor

import app.tor2.VisibilityState
import logging.LogWriter
import tor.control.ContextException

class ControlLogger(val sink: VisibilityState, val prefix: TorControl) : LogWriter() {
    override fun log(log: String) {
        try {
            sink.write("$prefix $log")
        } catch(ex: Throwable) {
            if (ex is ContextException) {
                throw ex
            }
        }
    }

    override fun flush(): Boolean {
        sink.flush()
        return false
    }
}
