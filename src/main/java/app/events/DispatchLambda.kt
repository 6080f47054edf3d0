/*
 * Runs one of five actions chosen by kind, casting types to whatever that action expects, so a
 * mismatched types throws ClassCastException. Kind 0 calls types as a function of index, kind 1
 * calls e(index) on a tf, kind 2 returns a new k0.d_2, kind 3 acts on the node from H.a and
 * returns true, and any other kind returns f.f(index) of a v0.n_2.
 */
package app.events

import f1.*

internal class DispatchLambda(
    private val kind: Int,
    private val index: Int,
    private val types: Any
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (types as Function1<Int, *>).invoke(index)
                return Unit
            }
            1 -> {
                val c = types as tf
                val f = c.f()
                // e is skipped when f() already equals index, so repeat dispatches with the same
                // index make no call.
                if (index != f) {
                    c.e(index)
                }
                return Unit
            }
            2 -> {
                return k0.d_2(index, 0.0f, types as Function0<*>)
            }
            3 -> {
                val a = (types as r0.z0).H.a

                // Only indexes 6, 5 and 7 act: 6 and 5 call d with 1 and 2 on the same q2.f_2.i
                // lookup, 7 calls a() on g1(), and any other index still returns true.
                when (index) {
                    6 -> {
                        (q2.f_2.i(a, r2.g1_2.g) as androidx.compose.ui.focus.b_2).d(1)
                    }
                    5 -> {
                        (q2.f_2.i(a, r2.g1_2.g) as androidx.compose.ui.focus.b_2).d(2)
                    }
                    7 -> {
                        (a.g1() as r2.h1_2).a()
                    }
                }
                return true
            }
        }
        // Reached for every kind above 3 and for any negative kind.
        return (types as v0.n_2).f.f(index)
    }
}
