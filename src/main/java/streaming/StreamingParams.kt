package streaming

import javax.crypto.spec.GCMParameterSpec

/**
 * Tink's AesGcmHkdfStreaming settings: the input key, the HKDF MAC algorithm and the derived key
 * size. A stream header is its length byte, a salt of keySizeInBytes and a 7-byte nonce prefix.
 */
class StreamingParams(
    @JvmField val inputKey: ByteArray,
    @JvmField val hkdfAlgorithm: String,
    @JvmField val keySizeInBytes: Int,
) {
    fun headerLength(): Int = 1 + keySizeInBytes + NONCE_PREFIX_IN_BYTES

    companion object {
        const val NONCE_PREFIX_IN_BYTES = 7

        /** The GCM nonce of a segment: the prefix, the segment number (big-endian) and 1 for the last segment. */
        @JvmStatic
        fun paramsForSegment(segmentNr: Int, noncePrefix: ByteArray, lastSegment: Boolean): GCMParameterSpec {
            val nonce = java.nio.ByteBuffer.allocate(12)
            nonce.put(noncePrefix)
            nonce.putInt(segmentNr)
            nonce.put(if (lastSegment) 1.toByte() else 0.toByte())
            return GCMParameterSpec(128, nonce.array())
        }
    }
}
