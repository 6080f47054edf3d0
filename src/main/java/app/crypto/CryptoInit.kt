package app.crypto

import java.security.Security

/** Makes sure the JCA providers the crypto code needs are loaded, once. */
object CryptoInit {
    @Volatile
    private var initialized = false

    @JvmStatic
    fun initialize() {
        if (initialized) return
        synchronized(this) {
            if (!initialized) {
                Security.getProviders()
                initialized = true
            }
        }
    }
}
