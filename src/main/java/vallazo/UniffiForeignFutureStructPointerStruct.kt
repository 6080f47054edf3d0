/*
 * Native-layout struct holding a nullable Pointer result followed by an embedded call status, with
 * a by-value subclass.
 */
package vallazo

import com.sun.jna.Pointer
import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructPointerStruct(
    @JvmField internal var returnValue: Pointer?,
    @JvmField internal var callStatus: UniffiRustCallStatusStruct.ByValue,
) : Structure() {
    /**
     * The default constructor sets returnValue from getNullPointer(), so code that reads it must
     * still handle a null field type.
     */
    constructor() : this(
        getNullPointer(),
        UniffiRustCallStatusHelper.allocValue(),
    )

    class UniffiByValue(
        returnValue: Pointer?,
        callStatus: UniffiRustCallStatusStruct.ByValue,
    ) : UniffiForeignFutureStructPointerStruct(returnValue, callStatus), Structure.ByValue
}
