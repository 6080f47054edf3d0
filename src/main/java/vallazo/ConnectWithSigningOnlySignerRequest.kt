/*
 * Holds the inputs for connecting with a signing-only Breez signer together with a Spark signer,
 * configuration and a storage directory. Destroying the request hands all four fields to
 * Disposable.destroy. Equality, hashing and the string form cover the same fields in the same
 * order.
 */
package vallazo

/**
 * Request object for connecting with a signing-only signer.
 */
data class ConnectWithSigningOnlySignerRequest (
    /**
         * Configuration for the SDK instance.
         */
        var `config`: Config, 
        /**
         * External signing-only Breez signer.
         */
        var `breezSigner`: ExternalSigningSigner, 
        /**
         * External Spark signer.
         */
        var `sparkSigner`: ExternalSparkSigner, 
        /**
         * Directory for local storage.
         */
        var `storageDir`: kotlin.String, 
) : Disposable {
    /**
     * Fields go to Disposable.destroy in declaration order, so config comes before either signer
     * and the storage directory comes last.
     */
    override fun destroy() {
        Disposable.destroy(
            `config`, 
            `breezSigner`, 
            `sparkSigner`, 
            `storageDir`, 
        )
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ConnectWithSigningOnlySignerRequest) {
            return false
        }
        
        if (`config` != other.`config`) {
            return false
        }
        if (`breezSigner` != other.`breezSigner`) {
            return false
        }
        if (`sparkSigner` != other.`sparkSigner`) {
            return false
        }
        if (`storageDir` != other.`storageDir`) {
            return false
        }
        
        return true
    }

    override fun hashCode(): Int {
        var `result` = 0
        // All fields are mutable vars. Reassigning any of them after the request is stored in a
        // hashed collection changes this hash, and the stored entry can no longer be found by
        // lookup.
        `result` = 31 * `result` + `config`.hashCode()
        `result` = 31 * `result` + `breezSigner`.hashCode()
        `result` = 31 * `result` + `sparkSigner`.hashCode()
        `result` = 31 * `result` + `storageDir`.hashCode()
        return `result`
    }

    override fun toString(): String {
        return "ConnectWithSigningOnlySignerRequest(config=" + "${ `config` }" + ", breezSigner=" + "${ `breezSigner` }" + ", sparkSigner=" + "${ `sparkSigner` }" + ", storageDir=" + "${ `storageDir` }" +  ")"
    }
}
