/*
 * An ExternalPreparedClaim is read, sized and written as nothing but its operatorPackages list, so
 * its encoding is exactly that list's encoding.
 */
package vallazo

import vallazo.ByteBuffer

internal object FfiConverterTypeExternalPreparedClaim : FfiConverterRustBuffer<ExternalPreparedClaim> {
    override fun read(buf: ByteBuffer): ExternalPreparedClaim {
        return ExternalPreparedClaim(
            operatorPackages = FfiConverterSequenceTypeExternalOperatorPackage.read(buf)
        )
    }

    override fun allocationSize(value: ExternalPreparedClaim) = (
            FfiConverterSequenceTypeExternalOperatorPackage.allocationSize(value.operatorPackages)
    )

    /**
     * No extra header or length surrounds the list.
     */
    override fun write(value: ExternalPreparedClaim, buf: ByteBuffer) {
        FfiConverterSequenceTypeExternalOperatorPackage.write(value.operatorPackages, buf)
    }
}
