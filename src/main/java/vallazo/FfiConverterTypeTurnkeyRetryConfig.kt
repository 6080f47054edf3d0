package vallazo

public object FfiConverterTypeTurnkeyRetryConfig: FfiConverterRustBuffer<TurnkeyRetryConfig> {
    override fun read(buf: ByteBuffer): TurnkeyRetryConfig {
        return TurnkeyRetryConfig(
            FfiConverterULong.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    /**
     * No part of this sum varies with the value. If the unsigned long, double and unsigned int
     * converters report 8, 8 and 4 bytes, every config takes 8+8+8+4+8 = 36 bytes.
     */
    override fun allocationSize(value: TurnkeyRetryConfig) = (
            FfiConverterULong.allocationSize(value.initialDelayMs) +
            FfiConverterDouble.allocationSize(value.multiplier) +
            FfiConverterULong.allocationSize(value.maxDelayMs) +
            FfiConverterUInt.allocationSize(value.maxRetries) +
            FfiConverterULong.allocationSize(value.requestTimeoutMs)
    )

    override fun write(value: TurnkeyRetryConfig, buf: ByteBuffer) {
            FfiConverterULong.write(value.initialDelayMs, buf)
            FfiConverterDouble.write(value.multiplier, buf)
            FfiConverterULong.write(value.maxDelayMs, buf)
            FfiConverterUInt.write(value.maxRetries, buf)
            FfiConverterULong.write(value.requestTimeoutMs, buf)
    }
}
