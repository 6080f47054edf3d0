package vallazo.bindings

import com.sun.jna.Structure

/**
 * The result of an async callback-interface call returning nothing: only the call status.
 */
@Structure.FieldOrder("callStatus")
open class UniffiForeignFutureStructVoidStruct(
    @JvmField internal var callStatus: UniffiRustCallStatusByValue,
) : Structure() {
    constructor() : this(UniffiRustCallStatusHelper.allocValue())

    class UniffiByValue(
        callStatus: UniffiRustCallStatusByValue,
    ) : UniffiForeignFutureStructVoidStruct(callStatus),
        Structure.ByValue
}
