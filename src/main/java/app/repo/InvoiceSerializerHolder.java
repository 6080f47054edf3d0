/*
 * Holder whose serializer() hands out InterestSetSerializer.INSTANCE as a KSerializer.
 */
package app.repo;

import kotlinx.serialization.KSerializer;

public final class InvoiceSerializerHolder {
    public final KSerializer serializer() { return InterestSetSerializer.INSTANCE; }
}
