package app.repo;

import ye.a_2;

public final class NetworkStatsSerializerHolder {
    /**
     * Hands out the single NetworkStatsSerializer instance and creates no new serializer.
     */
    public final a_2 serializer() { return NetworkStatsSerializer.INSTANCE; }
}
