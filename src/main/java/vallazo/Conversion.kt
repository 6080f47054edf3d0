/*
 * Records one executed conversion: the provider, its status, the sent and received sides, and an
 * optional reason the amount was adjusted. Equality, hashing and a string form cover all five
 * fields.
 */
package vallazo

/**
 * Conversion details.
 */
data class Conversion (
    /**
         * The provider that executed this conversion.
         */
        var `provider`: ConversionProvider, 
        /**
         * Status of the conversion.
         */
        var `status`: ConversionStatus, 
        /**
         * Side of the conversion that was sent.
         */
        var `from`: ConversionSide, 
        /**
         * Side of the conversion that was received.
         */
        var `to`: ConversionSide, 
        /**
         * Reason the amount was adjusted, if any.
         */
        var `amountAdjustment`: AmountAdjustmentReason?, 
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Conversion) {
            return false
        }
        
        if (`provider` != other.`provider`) {
            return false
        }
        if (`status` != other.`status`) {
            return false
        }
        // The from and to sides are compared separately, so a conversion with its two sides
        // swapped is not equal to the original.
        if (`from` != other.`from`) {
            return false
        }
        if (`to` != other.`to`) {
            return false
        }
        if (`amountAdjustment` != other.`amountAdjustment`) {
            return false
        }
        
        return true
    }

    override fun hashCode(): Int {
        var `result` = 0
        `result` = 31 * `result` + `provider`.hashCode()
        `result` = 31 * `result` + `status`.hashCode()
        `result` = 31 * `result` + `from`.hashCode()
        `result` = 31 * `result` + `to`.hashCode()
        // A null amountAdjustment adds 0. Each step computes result = 31 * result + hash, so the
        // provider hash ends up multiplied by 31^4 = 923521, with Int overflow wrapping.
        `result` = 31 * `result` + `amountAdjustment`.hashCode()
        return `result`
    }

    /**
     * A null amountAdjustment prints as amountAdjustment=null.
     */
    override fun toString(): String {
        return "Conversion(provider=" + "${ `provider` }" + ", status=" + "${ `status` }" + ", from=" + "${ `from` }" + ", to=" + "${ `to` }" + ", amountAdjustment=" + "${ `amountAdjustment` }" +  ")"
    }
}
