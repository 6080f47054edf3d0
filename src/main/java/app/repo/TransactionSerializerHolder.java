package app.repo;

import ye.a_2;

public final class TransactionSerializerHolder {
    /**
     * Returns FormatBuilder.INSTANCE, the same shared object on each call.
     */
    public final a_2 serializer() { return FormatBuilder.INSTANCE; }
}
