/*
 * Holder whose serializer() hands out NetworkStatsSerializer.INSTANCE as a KSerializer.
 */
package app.repo;

import kotlinx.serialization.KSerializer;

public final class NetworkStatsSerializerHolder {
    public final KSerializer serializer() { return NetworkStatsSerializer.INSTANCE; }
}
