/*
 * Converts ConversionChain values to and from a byte buffer. Each value starts with a four-byte
 * tag (1 Spark, 2 Lightning, 3 External), and only External is followed by its name and then its
 * optional chainId. read must consume bytes in the same order write emits them, and allocationSize
 * must report exactly the bytes write produces.
 */
package vallazo

public object FfiConverterTypeConversionChain : FfiConverterRustBuffer<ConversionChain> {
    override fun read(buf: ByteBuffer): ConversionChain {
        // The tag is read first, and any value outside 1..3, including zero or a negative int,
        // throws instead of producing a wrong variant.
        return when(buf.getInt()) {
            1 -> ConversionChain.Spark
            2 -> ConversionChain.Lightning
            3 -> ConversionChain.External(
                FfiConverterString.read(buf),
                FfiConverterOptionalString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Spark and Lightning always take exactly 4 bytes, while External takes the 4-byte tag plus
     * whatever the string and optional string converters report.
     */
    override fun allocationSize(value: ConversionChain) = when(value) {
        is ConversionChain.Spark -> (
            4UL
        )
        is ConversionChain.Lightning -> (
            4UL
        )
        is ConversionChain.External -> (
            4UL
            + FfiConverterString.allocationSize(value.`name`)
            + FfiConverterOptionalString.allocationSize(value.`chainId`)
        )
    }

    override fun write(value: ConversionChain, buf: ByteBuffer) {
        when(value) {
            is ConversionChain.Spark -> {
                buf.putInt(1)
                Unit
            }
            is ConversionChain.Lightning -> {
                buf.putInt(2)
                Unit
            }
            is ConversionChain.External -> {
                buf.putInt(3)
                FfiConverterString.write(value.`name`, buf)
                FfiConverterOptionalString.write(value.`chainId`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
