package streaming

import java.nio.ByteBuffer

/** Tink's StreamSegmentDecrypter: reads a stream's header, then decrypts it segment by segment. */
interface SegmentDecrypter {
    fun initialize(header: ByteBuffer, aad: ByteArray)

    fun decryptSegment(ciphertext: ByteBuffer, segmentNr: Int, lastSegment: Boolean, plaintext: ByteBuffer)
}
