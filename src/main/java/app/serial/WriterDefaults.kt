package app.serial

/** The default writer: the value's string form. */
object WriterDefaults {
    @JvmField
    val instance: Writer = Writer { it.toString() }
}
