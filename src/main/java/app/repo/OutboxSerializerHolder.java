/*
 * Holder whose serializer() hands out BookmarkSetSerializer.INSTANCE as a KSerializer.
 */
package app.repo;

import kotlinx.serialization.KSerializer;

public final class OutboxSerializerHolder {
    public final KSerializer serializer() { return BookmarkSetSerializer.INSTANCE; }
}
