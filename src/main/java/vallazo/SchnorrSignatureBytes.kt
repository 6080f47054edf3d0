/*
 * Wraps a byte array so that equality, hashing and printing use the array's contents instead of
 * its reference.
 */
package vallazo

import java.util.Arrays

public data class SchnorrSignatureBytes constructor(
    public var bytes: ByteArray
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as SchnorrSignatureBytes
        return Arrays.equals(bytes, other.bytes)
    }

    public override fun hashCode(): Int {
        return Arrays.hashCode(bytes)
    }

    public override fun toString(): String {
        return "SchnorrSignatureBytes(bytes=" + Arrays.toString(bytes) + ")"
    }

    public companion object
}
