package app.io

/** Where media bytes are read from. */
fun interface Source {
    fun read(buffer: ByteArray, offset: Int, length: Int): Int
}
