package app.repo;

public final class SerializerHolder {
    /**
     * Returns FollowSetSerializer.INSTANCE instead of allocating a new serializer each time.
     */
    public final ye.a_2 serializer() {
        return FollowSetSerializer.INSTANCE;
    }
}
