package app.control

/** The control port's common replies. */
object ControlDefaults {
    /** "250 OK". */
    @JvmField
    val OK = ControlSuccess("250", "OK")
}
