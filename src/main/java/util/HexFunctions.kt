package util

import app.util.Hex

/** The bytes in lower-case hex. */
fun bytesToHex(bytes: ByteArray): String = Hex.encode(bytes)

/** The bytes that hex text (either case) spells. */
fun hexToBytes(hex: String): ByteArray = Hex.decode(hex)
