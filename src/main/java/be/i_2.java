package be;

import kotlin.jvm.functions.Function6;

/**
 * Kotlin's Function6 as the code implements it: its invoke is named {@code d}. A class that
 * implements this is a real Function6 (invoke hands on to d).
 */
public interface i_2 extends Function6<Object, Object, Object, Object, Object, Object, Object> {
    Object d(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return d(p1, p2, p3, p4, p5, p6);
    }
}
