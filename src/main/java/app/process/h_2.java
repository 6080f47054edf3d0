package app.process;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.proto.k;

/**
 * A keyset of primitives (Tink's PrimitiveSet): its entries in keyset order, and c, the primary
 * entry that encrypts (null when the keyset has none). E gives the entries whose ciphertexts start
 * with the given prefix (getPrimitive).
 */
public final class h_2 {
    public final List<k> a;
    public final Object c;

    public h_2(List<k> entries, k primary) {
        this.a = Collections.unmodifiableList(new ArrayList<>(entries));
        this.c = primary;
    }

    public List E(byte[] prefix) {
        List<k> matching = new ArrayList<>();
        for (k entry : a) {
            if (Arrays.equals(entry.a, prefix)) {
                matching.add(entry);
            }
        }
        return matching;
    }
}
