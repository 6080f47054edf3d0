package util

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** HKDF (RFC 5869) with a JCA MAC such as "HmacSha256". */
object KeyDerivation {
    @JvmStatic
    fun derive(inputKey: ByteArray, salt: ByteArray, macAlgorithm: String, info: ByteArray, size: Int): ByteArray {
        val mac = Mac.getInstance(macAlgorithm)
        if (size > 255 * mac.macLength) throw java.security.GeneralSecurityException("size too large")
        // Extract: an empty salt is a string of zeros as long as the MAC's output.
        mac.init(SecretKeySpec(if (salt.isEmpty()) ByteArray(mac.macLength) else salt, macAlgorithm))
        val prk = mac.doFinal(inputKey)
        // Expand.
        val result = ByteArray(size)
        mac.init(SecretKeySpec(prk, macAlgorithm))
        var digest = ByteArray(0)
        var ctr = 1
        var pos = 0
        while (true) {
            mac.update(digest)
            mac.update(info)
            mac.update(ctr.toByte())
            digest = mac.doFinal()
            if (pos + digest.size < size) {
                System.arraycopy(digest, 0, result, pos, digest.size)
                pos += digest.size
                ctr++
            } else {
                System.arraycopy(digest, 0, result, pos, size - pos)
                break
            }
        }
        return result
    }
}
