package app.util

/** The bytes that this lower- or upper-case hex text spells (Hex.decode). */
fun String.hexToBytes(): ByteArray = Hex.decode(this)
