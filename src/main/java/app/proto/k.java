package app.proto;

/**
 * An entry of a keyset of primitives (Tink's PrimitiveSet.Entry): b is the key's primitive, a the
 * prefix its ciphertexts start with (empty for raw keys).
 */
public final class k {
    public final byte[] a;
    public final Object b;

    public k(byte[] prefix, Object primitive) {
        this.a = prefix;
        this.b = primitive;
    }
}
