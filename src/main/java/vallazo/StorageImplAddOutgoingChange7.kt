/*
 * Converts the future's raw Long into a ULong through FfiConverterULong.lift.
 */
package vallazo

internal object StorageImplAddOutgoingChange7: Function1<Long, ULong> {
    override operator fun invoke(ffi: Long): ULong {
        return ffi.let { FfiConverterULong.lift(it) }
    }

}
