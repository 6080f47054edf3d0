/*
 * Holder whose serializer() hands out NotePublicationReceiptSerializer.INSTANCE as a KSerializer.
 */
package app.repo;

import kotlinx.serialization.KSerializer;

public final class PaymentSerializerHolder {
    public final KSerializer serializer() { return NotePublicationReceiptSerializer.INSTANCE; }
}
