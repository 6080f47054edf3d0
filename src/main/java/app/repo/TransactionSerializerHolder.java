/*
 * Holder whose serializer() hands out FormatBuilder.INSTANCE as a KSerializer.
 */
package app.repo;

import kotlinx.serialization.KSerializer;

public final class TransactionSerializerHolder {
    public final KSerializer serializer() { return FormatBuilder.INSTANCE; }
}
