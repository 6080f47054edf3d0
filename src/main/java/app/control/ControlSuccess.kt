package app.control

/** A control-port reply line whose status code reports success (a 2xx code): [key] the code, [value] the text. */
open class ControlSuccess(key: String, value: String) : KeyValue(key, value)
