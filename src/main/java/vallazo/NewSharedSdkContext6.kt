/*
 * Lifts a native pointer into an SdkContext; a null pointer throws NullPointerException before
 * conversion.
 */
package vallazo

import com.sun.jna.Pointer

internal object NewSharedSdkContext6 : (Pointer?) -> SdkContext  {
    override operator fun invoke(callbackData: Pointer?): SdkContext {
        return FfiConverterTypeSdkContext.lift(callbackData!!)
    }
}
