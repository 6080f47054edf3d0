/*
 * Converts MessageBytes through its single byte-array field, handing all reading, sizing and
 * writing to FfiConverterByteArray without adding bytes of its own.
 */
package vallazo

public object FfiConverterTypeMessageBytes : FfiConverterRustBuffer<MessageBytes> {
  override fun read(buf: ByteBuffer): MessageBytes {
    return MessageBytes(
      FfiConverterByteArray.read(buf),
      )
  }

  override fun allocationSize(value: MessageBytes): ULong {
    return (
      FfiConverterByteArray.allocationSize(value.`bytes`)
      )
  }

  override fun write(value: MessageBytes, buf: ByteBuffer) {
      FfiConverterByteArray.write(value.`bytes`, buf)
  }
}
