package app.nostr2

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

// Helpers of ZapUtils.decryptPrivateZap (NIP-57 private zaps).

/** The human-readable part and the data bytes of a bech32 string. */
internal fun String.decodeBech32(): Pair<String, ByteArray> = Bech32.decodeRaw(this)

/** AES-256-CBC (PKCS#5 padding) decryption of [ciphertext] into UTF-8 text. */
internal fun aesDecrypt(ciphertext: ByteArray, iv: ByteArray, key: ByteArray): String {
    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
    return String(cipher.doFinal(ciphertext), Charsets.UTF_8)
}
