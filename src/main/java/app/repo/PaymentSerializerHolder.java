package app.repo;

import ye.a_2;

public final class PaymentSerializerHolder {
    /**
     * Returns the shared NotePublicationReceiptSerializer instance on every call.
     */
    public final a_2 serializer() { return NotePublicationReceiptSerializer.INSTANCE; }
}
