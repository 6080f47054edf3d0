/*
 * Supplies the streaming wrapper for a keyset. c checks that the keyset has a primary entry and
 * then returns a StreamingPrimitiveWrapper bound to it, while a and b both report the same
 * primitive class.
 */
package oblator;

import java.security.GeneralSecurityException;

import app.process.h_2;

import app.proto.k;
import app.proto.m_2;
import app.proto.o_2;

/*
 * Wraps a keyset of streaming primitives into a single primitive; the keyset needs a primary entry
 * */

public final class StreamingKeyManager implements m_2 {

    /**
     * Single shared instance, which PrimitiveRegistry registers.
     */
    public static final StreamingKeyManager INSTANCE = new StreamingKeyManager();

    @Override
    public final Class a() {
        return o_2.class;
    }

    @Override
    public final Class b() {
        return o_2.class;
    }

    @Override
    public final Object c(h_2 keyset) throws GeneralSecurityException {
        StreamingPrimitiveWrapper instance = new StreamingPrimitiveWrapper();
        // This is the field the wrapper's encrypting method reads, so a keyset without it is
        // refused here with GeneralSecurityException, before any stream is made.
        if ((k) keyset.c == null) {
            throw new GeneralSecurityException("Missing primary primitive.");
        }
        instance.keyset = keyset;
        return instance;
    }
}
