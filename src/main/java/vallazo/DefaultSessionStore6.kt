/*
 * Lifts a native pointer into a SessionStore; a null pointer throws NullPointerException before
 * any conversion.
 */
package vallazo

import com.sun.jna.Pointer

internal object DefaultSessionStore6 : (Pointer?) -> SessionStore  {
    override operator fun invoke(callbackData: Pointer?): SessionStore {
        return FfiConverterTypeSessionStore.lift(callbackData!!)
    }
}
