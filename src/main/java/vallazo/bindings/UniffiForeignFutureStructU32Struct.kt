package vallazo.bindings

import com.sun.jna.Structure

/**
 * The result of an async callback-interface call returning Int: returnValue, then callStatus.
 */
@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructU32Struct(
    @JvmField internal var returnValue: Int,
    @JvmField internal var callStatus: UniffiRustCallStatusByValue,
) : Structure() {
    constructor() : this(0, UniffiRustCallStatusHelper.allocValue())

    class UniffiByValue(
        returnValue: Int,
        callStatus: UniffiRustCallStatusByValue,
    ) : UniffiForeignFutureStructU32Struct(returnValue, callStatus),
        Structure.ByValue
}
