/*
 * Singleton ObjectEncoder whose static block, run once when the class initializes, registers with
 * EncoderRegistry a ProtobufImpl of tag 1 under two withAnnotation calls on CaptionStyle joined by
 * withTag with 2.
 */
package app.base;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import app.registry.EncoderRegistry;

import static app.descriptors.Descriptors.withAnnotation;
import static app.descriptors.Descriptors.withTag;

public final class ProtoEncoderTwo implements ObjectEncoder {
    public static final ProtoEncoderTwo INSTANCE = new ProtoEncoderTwo();

    static {
        EncoderRegistry.register(withAnnotation(CaptionStyle.class, withTag(withAnnotation(CaptionStyle.class, new ProtobufImpl(1)), 2)));
    }

    @Override
    public final void encode(Object data, Object encCtx) {
        // Only null can reach here; any other value is of a type this encoder cannot accept.
        if (data == null) {
            // This cast runs first, so a context of another type throws ClassCastException before
            // throw null raises NullPointerException.
            ObjectEncoderContext appenderConfig = (ObjectEncoderContext) encCtx;
            throw null;
        }
        throw new ClassCastException();
    }
}
