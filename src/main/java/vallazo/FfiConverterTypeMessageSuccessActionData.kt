/*
 * Converts MessageSuccessActionData through its only field, message, handing all encoding to
 * FfiConverterString. No tag or length is added, so its size equals the string's size.
 */
package vallazo

public object FfiConverterTypeMessageSuccessActionData: FfiConverterRustBuffer<MessageSuccessActionData> {
  override fun read(buf: ByteBuffer): MessageSuccessActionData {
    return MessageSuccessActionData(
      FfiConverterString.read(buf),
      )
  }

  override fun allocationSize(value: MessageSuccessActionData): ULong {
    return (
      FfiConverterString.allocationSize(value.`message`)
      )
  }

  override fun write(value: MessageSuccessActionData, buf: ByteBuffer) {
      FfiConverterString.write(value.`message`, buf)
  }
}
