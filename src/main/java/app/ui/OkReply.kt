package app.ui

import app.control.ControlSuccess

/** The control port's "251 OK" reply (the operation was unnecessary), made once on first use. */
object OkReply {
    private val reply by lazy { ControlSuccess("251", "OK") }

    fun value(): ControlSuccess = reply
}
