package app.repo;

public final class SerializerHolder {
    /**
     * Returns FollowSetSerializer.INSTANCE instead of allocating a new serializer each time.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return FollowSetSerializer.INSTANCE;
    }
}
