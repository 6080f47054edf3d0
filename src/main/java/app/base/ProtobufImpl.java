/*
 * Implements the CaptionStyle annotation type as an ordinary object that carries one int tag, with
 * intEncoding fixed to IntEncoding.DEFAULT. equals and hashCode depend only on tag, and toString
 * prints it in annotation syntax.
 */
package app.base;

public final class ProtobufImpl implements CaptionStyle {
    public final int tag;

    public ProtobufImpl(int tag) {
        this.tag = tag;
    }

    @Override
    public final Class annotationType() {
        return CaptionStyle.class;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if (this == other) {
            return true;
        } else {
            if (other instanceof CaptionStyle) {
                CaptionStyle style = (CaptionStyle) other;
                // Only another ProtobufImpl can be equal; any other CaptionStyle implementation
                // compares unequal even when it reports the same tag.
                if (style instanceof ProtobufImpl && this.tag == ((ProtobufImpl) style).tag) {
                    if (IntEncoding.DEFAULT.equals(IntEncoding.DEFAULT)) {
                        result = true;
                    }
                }
            }

            return result;
        }
    }

    @Override
    public final int hashCode() {
        // Example: tag 1 gives 0xde0d66 ^ 1 = 0xde0d67, plus the fixed IntEncoding.DEFAULT term;
        // equal tags always give equal hashes, which keeps this consistent with equals.
        return (0xde0d66 ^ this.tag) + (IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + ", intEncoding=" + IntEncoding.DEFAULT + ')';
    }
}
