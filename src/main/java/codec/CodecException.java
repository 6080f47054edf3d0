package codec;

/** Thrown when encoding or decoding fails: bad input, or a feed used after it was closed. */
public class CodecException extends RuntimeException {
    public CodecException(String message) {
        super(message);
    }
}
