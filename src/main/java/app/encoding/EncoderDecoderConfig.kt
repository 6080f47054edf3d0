/*
 * Holds the encoding and decoding options and normalizes lineBreakInterval at construction.
 * Equality, hashing and the text form are all derived from the same toString output.
 */
package app.encoding

import codec.NamedFlag

class EncoderDecoderConfig(isLenient: Boolean,
                        lineBreakInterval: Byte,
                        val encodeToLowercase: Boolean,
) {
    val isLenient: Boolean? = isLenient
    val paddingChar: Char? = null
    /**
     * A strict config or a zero or negative interval stores 0, so isLenient false with an interval
     * of 64 still stores 0.
     */
    val lineBreakInterval: Byte = if (this.isLenient == false || lineBreakInterval <= 0) 0.toByte() else lineBreakInterval
    val isConstantTime: Boolean = true

    override fun equals(other: Any?): Boolean {
        // Two configs with the same field values render the same string and so compare equal;
        // hashCode uses that string too, which keeps the two consistent.
        return other is EncoderDecoderConfig && other.javaClass == this.javaClass &&
                other.toString() == toString()
    }

    override fun hashCode(): Int {
        return 0x20F + toString().hashCode()
    }

    override fun toString(): String {
        return buildString {
            append("EncoderDecoder.Config [")
            append("\n    isLenient: ").append(isLenient)
            append("\n    lineBreakInterval: ").append(lineBreakInterval)
            append("\n    paddingChar: ").append(paddingChar)
            LinkedHashSet<NamedFlag>(3, 1.0F).apply {
                add(NamedFlag("encodeToLowercase", encodeToLowercase))
                add(NamedFlag("isConstantTime", isConstantTime))
            }.forEach { append("\n    ").append(it) }
            append("\n]")
        }
    }
}
