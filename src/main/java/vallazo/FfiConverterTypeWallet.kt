/*
 * Moves a Wallet across the boundary as a native pointer. lower and lift pass it directly, while
 * write stores it in a buffer as an 8-byte long and read turns that long back into a Wallet.
 */
package vallazo

import com.sun.jna.Pointer

/** Passes a native Wallet object by its pointer. */
object FfiConverterTypeWallet : FfiConverter<Wallet, Pointer> {
    override fun lower(value: Wallet): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): Wallet = Wallet(value)

    override fun read(buf: ByteBuffer): Wallet = lift(buf.getLong().toPointer())

    override fun allocationSize(value: Wallet) = 8UL

    override fun write(value: Wallet, buf: ByteBuffer) {
        buf.putLong(lower(value).toLong())
    }
}
