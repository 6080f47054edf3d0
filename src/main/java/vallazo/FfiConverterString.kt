package vallazo

public object FfiConverterString : FfiConverter<String, RustBufferByValue> {
    // Note: we don't inherit from FfiConverterRustBuffer, because we use a
    // special encoding when lowering/lifting.  We can use `RustBuffer.len` to
    // store our length and avoid writing it out to the buffer.
    public override fun lift(value: RustBufferByValue): String {
        try {
            // len is unsigned 64-bit but a ByteArray holds at most Int.MAX_VALUE bytes, so longer
            // buffers are rejected before toInt() could truncate.
            require(value.len <= Int.MAX_VALUE) { "cannot handle RustBuffer longer than Int.MAX_VALUE bytes: length is ${value.len}" }
            val byteArr = value.asByteBuffer()!!.get(value.len.toInt())
            return byteArr.decodeToString()
        } finally {
            // lift owns the buffer, so it is freed even when the check or the read throws.
            RustBufferHelper.free(value)
        }
    }

    public override fun read(buf: ByteBuffer): String {
        // The serialized form is a 4-byte length and then that many UTF-8 bytes, as written by
        // write.
        val len = buf.getInt()
        val byteArr = buf.get(len)
        return byteArr.decodeToString()
    }

    public override fun lower(value: String): RustBufferByValue {
        // We lower the bytes into a newly allocated `RustBuffer`.
        val byteArr = value.encodeToByteArray()
        // Sized to the exact encoded length, so an empty string allocates zero bytes.
        val rbuf = RustBufferHelper.allocValue(byteArr.size.toULong())
        rbuf.asByteBuffer()!!.put(byteArr)
        return rbuf
    }

    // We aren't sure exactly how many bytes our string will be once it's UTF-8
    // encoded.  Allocate 3 bytes per char - that will always be enough.
    public override fun allocationSize(value: String): ULong {
        // For example, "abc" reserves 4 + 3 * 3 = 13 bytes, where 4 covers the length prefix.
        return 4UL + value.length.toULong() * 3UL
    }

    public override fun write(value: String, buf: ByteBuffer) {
        val byteArr = value.encodeToByteArray()
        buf.putInt(byteArr.size)
        buf.put(byteArr)
    }
}
