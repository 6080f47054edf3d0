package app.control

/** A successful control-port reply line (2xx), under the name the job's reply handling uses. */
typealias ReplySuccess = ControlSuccess
