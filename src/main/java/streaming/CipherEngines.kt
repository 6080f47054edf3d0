package streaming

import javax.crypto.Cipher
import javax.crypto.Mac

/** Tink's EngineFactory: makes JCA engines by algorithm name. */
class CipherEngines private constructor(private val make: (String) -> Any) {
    /** The factory itself, as callers reach it. */
    val engine: CipherEngines get() = this

    fun getInstance(algorithm: String): Any = make(algorithm)

    companion object {
        @JvmField
        val CIPHER = CipherEngines { Cipher.getInstance(it) }

        @JvmField
        val MAC = CipherEngines { Mac.getInstance(it) }
    }
}
