/*
 * Hex (Base16) encoding. A shared singleton and a factory are built from one configuration.
 * createEncoder returns an EncoderFeed that writes two characters per byte to the given consumer.
 */
package app.encoding;

import codec.CharConsumer;
import codec.EncoderDecoderWrapper;

public final class Base16 extends EncoderDecoderWrapper {
    public static final Base16Factory FACTORY;
    public static final Base16 INSTANCE;

    static {
        // FACTORY and INSTANCE are built from this one config object, so they are configured
        // alike.
        EncoderDecoderConfig config = new EncoderDecoderConfig(true, (byte) 64, false);
        FACTORY = new Base16Factory(config);
        INSTANCE = new Base16(config);
    }

    @Override // codec.EncoderDecoderWrapper
    public final String getName() {
        return "Base16";
    }

    public Base16(EncoderDecoderConfig encoderDecoderConfig) {
        super(encoderDecoderConfig);
    }

    @Override // codec.EncoderDecoderWrapper
    public final EncoderFeed createEncoder(CharConsumer collector) {
        return new EncoderFeed(this, collector);
    }
}
