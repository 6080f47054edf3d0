/*
 * Mirrors a native struct holding a nullable Pointer result followed by a call status, in the
 * order FieldOrder gives. UniffiByValue is the form passed by value.
 */
package vallazo.bindings

import com.sun.jna.Pointer
import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructPointerStruct(
    @JvmField internal var returnValue: Pointer?,
    @JvmField internal var callStatus: UniffiRustCallStatusByValue,
) : Structure() {
    /**
     * Sets the result to NullPointer and allocates a new status.
     */
    constructor() : this(NullPointer, UniffiRustCallStatusHelper.allocValue())

    class UniffiByValue(
        returnValue: Pointer?,
        callStatus: UniffiRustCallStatusByValue,
    ) : UniffiForeignFutureStructPointerStruct(returnValue, callStatus),
        Structure.ByValue
}
