package app.serial

/** Writes a value as serialized text. */
fun interface Writer {
    fun write(value: Any?): String
}
