package cf;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Join: kotlinx.serialization's helpers for generated serializers (package
 * kotlinx.serialization.internal) under the obfuscated name the serializers call.
 */
public final class p0_2 {
    /** The empty type-parameter serializer array (EMPTY_SERIALIZER_ARRAY). */
    public static final KSerializer<?>[] b = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private p0_2() {}

    /** Throws MissingFieldException naming the fields of goldenMask that seen lacks. */
    public static void e(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
