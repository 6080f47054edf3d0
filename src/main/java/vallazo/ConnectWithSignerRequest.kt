/*
 * Holds the four inputs for connecting with external signers: configuration, a Breez signer, a
 * Spark signer and a storage directory. Destroying the request hands all four to
 * Disposable.destroy. Equality, hashing and the string form cover the same fields in declaration
 * order.
 */
package vallazo

/**
 * Request object for connecting with external signers.
 */
data class ConnectWithSignerRequest (
    /**
         * Configuration for the SDK instance.
         */
        var `config`: Config, 
        /**
         * External Breez signer.
         */
        var `breezSigner`: ExternalBreezSigner, 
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
     * Every field goes to Disposable.destroy in declaration order: config, Breez signer, Spark
     * signer, then the storage directory string.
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
        if (other !is ConnectWithSignerRequest) {
            return false
        }
        
        // Config and both signers are compared with their own equals, so equality here depends on
        // how those types define it.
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
        `result` = 31 * `result` + `config`.hashCode()
        `result` = 31 * `result` + `breezSigner`.hashCode()
        `result` = 31 * `result` + `sparkSigner`.hashCode()
        `result` = 31 * `result` + `storageDir`.hashCode()
        return `result`
    }

    override fun toString(): String {
        return "ConnectWithSignerRequest(config=" + "${ `config` }" + ", breezSigner=" + "${ `breezSigner` }" + ", sparkSigner=" + "${ `sparkSigner` }" + ", storageDir=" + "${ `storageDir` }" +  ")"
    }
}
