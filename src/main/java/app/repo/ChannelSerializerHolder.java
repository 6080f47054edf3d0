/*
 * Holder whose serializer() hands out EventPersistenceTask.INSTANCE as a KSerializer.
 */
package app.repo;

import kotlinx.serialization.KSerializer;

public final class ChannelSerializerHolder {
    public final KSerializer serializer() { return EventPersistenceTask.INSTANCE; }
}
