package app.io

/** Where media bytes are written to. */
fun interface Target {
    fun write(buffer: ByteArray, offset: Int, length: Int)
}
