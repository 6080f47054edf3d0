package app.repo;

import ye.a_2;

public final class InvoiceSerializerHolder {
    /**
     * Returns the shared InterestSetSerializer instance, so every call yields the same object.
     */
    public final a_2 serializer() { return InterestSetSerializer.INSTANCE; }
}
