package app.serial

/** Reads a value from its serialized text. */
fun interface Reader {
    fun read(text: String): Any?
}
