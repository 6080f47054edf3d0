package be;

import kotlin.jvm.functions.Function4;

/**
 * Kotlin's Function4 as the code implements and calls it: its invoke is named {@code c}. A class
 * that implements this is a real Function4 (invoke hands on to c).
 */
public interface g_2 extends Function4<Object, Object, Object, Object, Object> {
    Object c(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return c(p1, p2, p3, p4);
    }
}
