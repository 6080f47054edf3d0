/*
 * Stores the signer's isRemote result as a lowered byte in the out-parameter reference the caller
 * supplied.
 */
package vallazo

import com.sun.jna.ptr.ByteByReference

@Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
internal class `IsRemoteWriteReturn`(private val uniffiOutReturn: ByteByReference): (kotlin.Boolean) -> Unit {
    override fun invoke(uniffiReturnValue: kotlin.Boolean) {
        uniffiOutReturn.setValue(`FfiConverterBoolean`.lower(uniffiReturnValue))
    }
}
