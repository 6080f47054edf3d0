package app.serial

/** The default reader: the text itself. */
object ReaderDefaults {
    @JvmField
    val instance: Reader = Reader { it }
}
