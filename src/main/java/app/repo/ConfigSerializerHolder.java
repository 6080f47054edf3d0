package app.repo;

import ye.a_2;

public final class ConfigSerializerHolder {
    /**
     * Always returns the shared SerializableRelaySetSerializer instance and never makes a new one.
     */
    public final a_2 serializer() { return SerializableRelaySetSerializer.INSTANCE; }
}
