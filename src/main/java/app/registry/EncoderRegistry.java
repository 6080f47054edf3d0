package app.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Holds the field descriptors that the encoders register when their classes initialize. */
public final class EncoderRegistry {
    private static final List<Object> descriptors = Collections.synchronizedList(new ArrayList<>());

    private EncoderRegistry() {
    }

    public static void register(Object descriptor) {
        descriptors.add(descriptor);
    }
}
