package app.repo;

import ye.a_2;

public final class OutboxSerializerHolder {
    /**
     * Returns the shared BookmarkSetSerializer instance on every call, with nothing allocated.
     */
    public final a_2 serializer() { return BookmarkSetSerializer.INSTANCE; }
}
