/*
 * Mutable record pairing a list of output id strings with an arbitrary-precision BigInteger
 * amount.
 */
package vallazo

import java.math.BigInteger

data class UnfreezeIssuerTokenResponse (
    var `impactedOutputIds`: List<kotlin.String>, 
    var `impactedTokenAmount`: BigInteger
) {
    companion object
}
