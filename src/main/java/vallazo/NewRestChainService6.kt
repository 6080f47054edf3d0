/*
 * Lifts a native pointer into a BitcoinChainService; a null pointer throws NullPointerException
 * before FfiConverterTypeBitcoinChainService runs.
 */
package vallazo

import com.sun.jna.Pointer

internal object NewRestChainService6 : (Pointer?) -> BitcoinChainService  {
    override operator fun invoke(callbackData: Pointer?): BitcoinChainService {
        return FfiConverterTypeBitcoinChainService.lift(callbackData!!)
    }
}
