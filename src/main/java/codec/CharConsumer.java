/*
 * A one-method character sink, which EncoderDecoderWrapper.wrap hands to the encoders it creates.
 */
package codec;

public interface CharConsumer {

    void accept(char c);
}
