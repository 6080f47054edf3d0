/*
 * Carries optional inputs for a passkey connection: a wallet label plus credential ID lists to
 * allow or exclude. Equality, hashing and a readable string cover all three fields.
 */
package vallazo

data class ConnectWithPasskeyRequest (
    /**
         * Optional label for this wallet.
         */
        var `label`: kotlin.String? = null, 
        /**
         * Optional list of credential IDs that are allowed for authentication.
         */
        var `allowCredentials`: kotlin.collections.List<ByteArray>? = null, 
        /**
         * Optional list of credential IDs that are excluded for authentication.
         */
        var `excludeCredentials`: kotlin.collections.List<ByteArray>? = null, 
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ConnectWithPasskeyRequest) {
            return false
        }
        
        if (`label` != other.`label`) {
            return false
        }
        // Lists compare their elements with equals, and ByteArray equality is identity. So two
        // lists holding the same credential bytes in separate array instances count as unequal
        // here.
        if (`allowCredentials` != other.`allowCredentials`) {
            return false
        }
        if (`excludeCredentials` != other.`excludeCredentials`) {
            return false
        }
        
        return true
    }

    override fun hashCode(): Int {
        var `result` = 0
        // A null field adds 0 at its step, so a request with all three fields null hashes to 0.
        `result` = 31 * `result` + `label`.hashCode()
        `result` = 31 * `result` + `allowCredentials`.hashCode()
        `result` = 31 * `result` + `excludeCredentials`.hashCode()
        return `result`
    }

    override fun toString(): String {
        return "ConnectWithPasskeyRequest(label=" + "${ `label` }" + ", allowCredentials=" + "${ `allowCredentials` }" + ", excludeCredentials=" + "${ `excludeCredentials` }" +  ")"
    }
}
