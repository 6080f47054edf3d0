/*
 * Factory wrapper that hands all its work to Base16.INSTANCE. Encoders it creates are bound to the
 * singleton, not to the config passed to this constructor.
 */
package app.encoding;

import codec.CharConsumer;
import codec.EncoderDecoderWrapper;

public final class Base16Factory extends EncoderDecoderWrapper {
    public Base16Factory(EncoderDecoderConfig encoderDecoderConfig) {
        super(encoderDecoderConfig);
    }

    @Override // codec.EncoderDecoderWrapper
    public final String getName() {
        // getClass() works as a null check and throws if INSTANCE is not yet assigned.
        Base16.INSTANCE.getClass();
        return "Base16";
    }

    @Override // codec.EncoderDecoderWrapper
    public final EncoderFeed createEncoder(CharConsumer collector) {
        Base16 base16 = Base16.INSTANCE;
        base16.getClass();
        return new EncoderFeed(base16, collector);
    }
}
