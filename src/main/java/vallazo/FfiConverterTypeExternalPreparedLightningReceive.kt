/*
 * Converts ExternalPreparedLightningReceive to and from a buffer as the paymentHash bytes followed
 * by the operatorPreimagePackages list, with each part handled by its own converter.
 */
package vallazo

import vallazo.ByteBuffer

internal object FfiConverterTypeExternalPreparedLightningReceive : FfiConverterRustBuffer<ExternalPreparedLightningReceive> {
    override fun read(buf: ByteBuffer): ExternalPreparedLightningReceive {
        return ExternalPreparedLightningReceive(
            paymentHash = FfiConverterByteArray.read(buf),
            operatorPreimagePackages = FfiConverterSequenceTypeExternalOperatorPackage.read(buf)
        )
    }

    /**
     * The size is the byte array's size plus the list's size, matching the two writes below.
     */
    override fun allocationSize(value: ExternalPreparedLightningReceive) = (
            FfiConverterByteArray.allocationSize(value.paymentHash) +
            FfiConverterSequenceTypeExternalOperatorPackage.allocationSize(value.operatorPreimagePackages)
    )

    /**
     * paymentHash must come before the list, because read takes it first.
     */
    override fun write(value: ExternalPreparedLightningReceive, buf: ByteBuffer) {
        FfiConverterByteArray.write(value.paymentHash, buf)
        FfiConverterSequenceTypeExternalOperatorPackage.write(value.operatorPreimagePackages, buf)
    }
}
