package codec;

import app.encoding.EncoderDecoderConfig;
import app.encoding.EncoderFeed;

import linebreak.LineBreakingEncoder;

/*
 * Base for encoders / decoders; two instances are equal when class, name and configuration match
 * */

public abstract class EncoderDecoderWrapper {

    public final EncoderDecoderConfig encoder;

    public abstract String getName();

    public EncoderDecoderWrapper(EncoderDecoderConfig encoder) {
        this.encoder = encoder;
    }

    /* Wraps an encoder up with a line breaker if needed */
    public final EncoderFeed wrap(CharConsumer chars) {
        // The interval is a byte, so at most 127 characters fit between breaks.
        byte lineBreakInterval = encoder.getLineBreakInterval();
        // Line breaking is added only for a positive interval, and never twice: an existing
        // LineBreakingEncoder is passed through as it is.
        return lineBreakInterval > 0 && !(chars instanceof LineBreakingEncoder) ?
                createEncoder(new LineBreakingEncoder(lineBreakInterval, chars)) :
                createEncoder(chars);
    }

    public abstract EncoderFeed createEncoder(CharConsumer chars);

    @Override
    public final boolean equals(Object that) {
        // Configurations are compared with equals, after class and name.
        return that instanceof EncoderDecoderWrapper && that.getClass() == getClass() &&
                ((EncoderDecoderWrapper) that).getName().equals(getName()) &&
                ((EncoderDecoderWrapper) that).encoder.equals(encoder);
    }

    @Override
    public final int hashCode() {
        // Built from the same name and config that equals compares.
        int result = 17;
        result = 31 * result + getName().hashCode();
        result = 31 * result + encoder.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "EncoderDecoder[" + getName() + "]@" + hashCode();
    }
}
