/*
 * Converts Seed to bytes and back, choosing between the Mnemonic form (mnemonic text plus an
 * optional passphrase) and the Entropy form (raw bytes) by a leading tag. read, write and
 * allocationSize must number the two variants alike.
 */
package vallazo

/** Serializes Seed: a 4-byte variant number from 1, then that variant's fields. */
object FfiConverterTypeSeed: FfiConverterRustBuffer<Seed> {
    override fun read(buf: ByteBuffer): Seed {
        // Tag 1 reads the mnemonic and then the passphrase, the order write uses; tag 2 reads only
        // the entropy bytes; any other tag throws.
        return when (buf.getInt()) {
            1 -> Seed.Mnemonic(
                FfiConverterString.read(buf),
                FfiConverterOptionalString.read(buf),
            )
            2 -> Seed.Entropy(
                FfiConverterByteArray.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Both branches add 4 bytes for the tag on top of the payload size.
     */
    override fun allocationSize(value: Seed): ULong = when (value) {
        is Seed.Mnemonic -> 4UL + FfiConverterString.allocationSize(value.`mnemonic`) + FfiConverterOptionalString.allocationSize(value.`passphrase`)
        is Seed.Entropy -> 4UL + FfiConverterByteArray.allocationSize(value.`entropy`)
    }

    override fun write(value: Seed, buf: ByteBuffer) {
        when (value) {
            is Seed.Mnemonic -> {
                buf.putInt(1)
                FfiConverterString.write(value.`mnemonic`, buf)
                FfiConverterOptionalString.write(value.`passphrase`, buf)
            }
            is Seed.Entropy -> {
                buf.putInt(2)
                FfiConverterByteArray.write(value.`entropy`, buf)
            }
        }
    }
}
