package app.repo;

import ye.a_2;

public final class ChannelSerializerHolder {
    /**
     * Returns EventPersistenceTask.INSTANCE, one shared object for all callers.
     */
    public final a_2 serializer() { return EventPersistenceTask.INSTANCE; }
}
