package vallazo.bindings

import com.sun.jna.Structure

/**
 * The result of an async callback-interface call returning Byte: returnValue, then callStatus.
 */
@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructU8Struct(
    @JvmField internal var returnValue: Byte,
    @JvmField internal var callStatus: UniffiRustCallStatusByValue,
) : Structure() {
    constructor() : this(0.toByte(), UniffiRustCallStatusHelper.allocValue())

    class UniffiByValue(
        returnValue: Byte,
        callStatus: UniffiRustCallStatusByValue,
    ) : UniffiForeignFutureStructU8Struct(returnValue, callStatus),
        Structure.ByValue
}
