/*
 * Encodes the two BuildTransferPackageOptions variants as a 4-byte tag, 1 for BitcoinAddress and 2
 * for Bolt11Invoice, followed by that variant's fields. read dispatches on the tag, allocationSize
 * adds the tag to the field sizes, and write emits the tag and then the fields. The tag numbers
 * and field order must therefore stay identical across all three methods.
 */
package vallazo

object FfiConverterTypeBuildTransferPackageOptions: FfiConverterRustBuffer<BuildTransferPackageOptions>{
    override fun read(buf: ByteBuffer): BuildTransferPackageOptions {
        // Any tag other than 1 or 2, such as bytes produced by a mismatched writer, throws instead
        // of falling back to a default variant.
        return when(buf.getInt()) {
            1 -> BuildTransferPackageOptions.BitcoinAddress(
                FfiConverterTypeOnchainConfirmationSpeed.read(buf),
                )
            2 -> BuildTransferPackageOptions.Bolt11Invoice(
                FfiConverterBoolean.read(buf),
                FfiConverterOptionalUInt.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * This when is an expression with no else branch, so adding a variant to the type stops
     * compilation until the new variant is sized here.
     */
    override fun allocationSize(value: BuildTransferPackageOptions) = when(value) {
        is BuildTransferPackageOptions.BitcoinAddress -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeOnchainConfirmationSpeed.allocationSize(value.`confirmationSpeed`)
            )
        }
        is BuildTransferPackageOptions.Bolt11Invoice -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterBoolean.allocationSize(value.`preferSpark`)
                + FfiConverterOptionalUInt.allocationSize(value.`completionTimeoutSecs`)
            )
        }
    }

    override fun write(value: BuildTransferPackageOptions, buf: ByteBuffer) {
        when(value) {
            is BuildTransferPackageOptions.BitcoinAddress -> {
                buf.putInt(1)
                FfiConverterTypeOnchainConfirmationSpeed.write(value.`confirmationSpeed`, buf)
                Unit
            }
            is BuildTransferPackageOptions.Bolt11Invoice -> {
                buf.putInt(2)
                FfiConverterBoolean.write(value.`preferSpark`, buf)
                FfiConverterOptionalUInt.write(value.`completionTimeoutSecs`, buf)
                Unit
            }
        }
    }
}
