package vallazo

import java.math.BigInteger

/**
 * Represents a payment
 */
data class Payment (
    /**
     * Unique identifier for the payment
     */
    var id: String, 
    /**
     * Type of payment
     */
    var paymentType: PaymentType, 
    /**
     * Status of the payment
     */
    var status: PaymentStatus, 
    /**
     * Amount of the payment
     */
    var amount: BigInteger, 
    /**
     * Fees of the payment
     */
    var fees: BigInteger, 
    /**
     * Timestamp of the payment
     */
    var timestamp: ULong, 
    /**
     * The method of payment
     */
    var method: PaymentMethod, 
    /**
     * Details specific to the payment method (optional)
     */
    var details: PaymentDetails?, 
    /**
     * Details of a conversion that was made as part of this payment (optional)
     */
    var conversionDetails: ConversionDetails?
) {
    /**
     * Empty, so it adds no members itself, but extension functions can be declared on
     * Payment.Companion and called as Payment.name(...).
     */
    companion object
}
