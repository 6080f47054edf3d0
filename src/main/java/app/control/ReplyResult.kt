package app.control

/** The reply a control job completes with when every reply line succeeded: "250 OK". */
object ReplyResult {
    @JvmField
    val SUCCESS: ControlSuccess = ControlSuccess("250", "OK")
}
