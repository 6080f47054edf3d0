/*
 * Moves lists of Bolt12OfferBlindedPath across a byte buffer, putting the count before the
 * elements so read knows how many items to decode before it returns.
 */
package vallazo

public object FfiConverterSequenceTypeBolt12OfferBlindedPath: FfiConverterRustBuffer<List<Bolt12OfferBlindedPath>> {
    override fun read(buf: ByteBuffer): List<Bolt12OfferBlindedPath> {
        val len = buf.getInt()
        return List<Bolt12OfferBlindedPath>(len) {
            // Each call advances buf past one path, so the paths come back in the order write put
            // them.
            FfiConverterTypeBolt12OfferBlindedPath.read(buf)
        }
    }

    override fun allocationSize(value: List<Bolt12OfferBlindedPath>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeBolt12OfferBlindedPath.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Bolt12OfferBlindedPath>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeBolt12OfferBlindedPath.write(it, buf)
        }
    }
}
