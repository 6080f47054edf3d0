/*
 * Singleton ObjectEncoder whose static initializer registers one descriptor with EncoderRegistry:
 * ProtobufImpl(1) inside four withAnnotation layers on CaptionStyle, separated by withTag calls
 * passing 2, 3 and 4 from the inside out.
 */
package app.base;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import app.registry.EncoderRegistry;

import static app.descriptors.Descriptors.withAnnotation;
import static app.descriptors.Descriptors.withTag;

public final class ProtoEncoderSix implements ObjectEncoder {
    public static final ProtoEncoderSix INSTANCE = new ProtoEncoderSix();

    static {
        EncoderRegistry.register(withAnnotation(CaptionStyle.class, withTag(withAnnotation(CaptionStyle.class, withTag(withAnnotation(CaptionStyle.class, withTag(withAnnotation(CaptionStyle.class, new ProtobufImpl(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object data, Object encCtx) {
        // Only null can reach here; any other value is of a type this encoder cannot accept.
        if (data == null) {
            // A context that is not an ObjectEncoderContext fails here with ClassCastException
            // before throw null raises NullPointerException.
            ObjectEncoderContext appenderConfig = (ObjectEncoderContext) encCtx;
            throw null;
        }
        throw new ClassCastException();
    }
}
