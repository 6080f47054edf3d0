package app.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The protobuf field annotation of the encoders (its tag and int encoding are carried by the
 * implementing value, ProtobufImpl, which names it in toString).
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface CaptionStyle {
}
