package app.proto;

/** Tink's CryptoFormat: a is the empty prefix of raw keys (RAW_PREFIX). */
public final class b_2 {
    public static final byte[] a = new byte[0];

    private b_2() {
    }
}
