/*
 * Holder whose serializer() hands out SerializableRelaySetSerializer.INSTANCE as a KSerializer.
 */
package app.repo;

import kotlinx.serialization.KSerializer;

public final class ConfigSerializerHolder {
    public final KSerializer serializer() { return SerializableRelaySetSerializer.INSTANCE; }
}
