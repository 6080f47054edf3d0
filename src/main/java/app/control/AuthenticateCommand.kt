/*
 * Builds the AUTHENTICATE control command, hex-encoding the raw cookie bytes once at construction
 * so the stored string never changes afterwards.
 */
package app.control

import app.base.ByteEncoder
import app.encoding.Base16
import app.encoding.EncoderDecoderConfig

class AuthenticateCommand(cookie: ByteArray) :
    Listener("AUTHENTICATE") {
    
    /**
     * 
     * The authentication cookie encoded in hexadecimal.
     */
    val encodedCookie: String
    
    init {
        val encodedCookie: String = ByteEncoder.encodeToString(cookie, codec)
        this.encodedCookie = encodedCookie
    }
    
    companion object {
        
        /**
         * One Base16 encoder is shared by every instance.
         */
        private val codec =
            Base16(EncoderDecoderConfig(true, 0.toByte(), false))
        private val EMPTY_BYTES =
            ByteArray(0)
    }
}
