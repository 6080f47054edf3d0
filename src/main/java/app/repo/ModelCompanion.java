/*
 * Supplies SerializableRelaySerializer.INSTANCE as the kotlinx serializer on every serializer()
 * call.
 */
package app.repo;

public final class ModelCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return SerializableRelaySerializer.INSTANCE;
    }
}
