package app.descriptors;

import java.util.Collections;
import java.util.Map;

/** Builds the field descriptors that the encoders register: properties keyed by annotation type, and field tags. */
public final class Descriptors {
    private Descriptors() {
    }

    /** A descriptor property: the value held under its annotation type. */
    public static Map<Class<?>, Object> withAnnotation(Class<?> annotationType, Object value) {
        return Collections.singletonMap(annotationType, value);
    }

    /** A descriptor of the field with the given tag, holding the properties of its nested fields. */
    public static Map.Entry<Integer, Object> withTag(Object properties, int tag) {
        return new java.util.AbstractMap.SimpleImmutableEntry<>(tag, properties);
    }
}
