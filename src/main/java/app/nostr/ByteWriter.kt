/*
 * Writes value into four bytes of dest at offset, most significant byte first.
 */
package app.nostr

fun writeIntBigEndian(value: Int, offset: Int, dest: ByteArray) {
    dest[offset] = (value ushr 24).toByte()
    dest[offset + 1] = (value ushr 16).toByte()
    dest[offset + 2] = (value ushr 8).toByte()
    dest[offset + 3] = value.toByte()
}
