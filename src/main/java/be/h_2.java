package be;

import java.io.Serializable;
import kotlin.jvm.functions.Function5;

/**
 * Kotlin's Function5 as the code implements it: its invoke is named {@code a}, and the last
 * argument is the continuation of a suspend function of four arguments. A class that implements
 * this is a real Function5 (invoke hands on to a).
 */
public interface h_2 extends Function5<Object, Object, Object, Object, Object, Object> {
    Object a(Object p1, Object p2, Object p3, Object p4, Serializable p5);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return a(p1, p2, p3, p4, (Serializable) p5);
    }
}
