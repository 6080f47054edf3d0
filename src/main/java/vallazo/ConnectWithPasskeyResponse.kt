/*
 * Bundles the result of a passkey connection: the connected wallet, the passkey credential when
 * there is one, and the available labels. All three fields are compared, hashed and printed one by
 * one.
 */
package vallazo

data class ConnectWithPasskeyResponse (
    /**
         * The connected wallet.
         */
        var `wallet`: Wallet, 
        /**
         * The underlying passkey credential, if available.
         */
        var `credential`: PasskeyCredential?, 
        /**
         * Available labels.
         */
        var `labels`: kotlin.collections.List<kotlin.String>, 
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ConnectWithPasskeyResponse) {
            return false
        }
        
        if (`wallet` != other.`wallet`) {
            return false
        }
        if (`credential` != other.`credential`) {
            return false
        }
        if (`labels` != other.`labels`) {
            return false
        }
        
        return true
    }

    override fun hashCode(): Int {
        var `result` = 0
        // Each step computes result = 31 * result + field hash. So hashes w, c and l give 961w +
        // 31c + l, with Int overflow wrapping, and a null credential adds 0.
        `result` = 31 * `result` + `wallet`.hashCode()
        `result` = 31 * `result` + `credential`.hashCode()
        `result` = 31 * `result` + `labels`.hashCode()
        return `result`
    }

    override fun toString(): String {
        return "ConnectWithPasskeyResponse(wallet=" + "${ `wallet` }" + ", credential=" + "${ `credential` }" + ", labels=" + "${ `labels` }" +  ")"
    }
}
