/*
 * Works as one function object over an o2.s0_2 receiver, picking a fixed call by caseId. Every
 * branch passes the captured target with zero offsets, and case 3 is the only one that works out a
 * position itself.
 */
package app.events

import f1.*
import o2.e
import o2.g

class DrawScopeLambda(
    val target: o2.t0_2,
    val caseId: Int,
) : (o2.s0_2) -> Unit {
    override fun invoke(p1: o2.s0_2) {
        when (caseId) {
            0 -> p1.e(target, 0, 0)
            1 -> p1.g(target, 0, 0)
            2 -> p1.g(target, 0, 0)
            3 -> {
                // The mirrored branch runs only when p1.b() differs from Ltr and p1.c() is
                // nonzero. Otherwise the left offset is 0L. Example: c() of 300 and target.a of
                // 120 give x = 180, which then passes through ba.ya_2.a.
                if (p1.b() != l3.k.Ltr && p1.c() != 0) {
                    // Right-to-left: place at the far end of the parent width
                    val x = p1.c() - target.a
                    val left = ba.ya_2.a(x, 0)
                    o2.s0_2.a(p1, target)
                    target.f0(l3.h_2.d(left, target.e), 0.0f, null)
                } else {
                    o2.s0_2.a(p1, target)
                    target.f0(l3.h_2.d(0L, target.e), 0.0f, null)
                }
            }
            4 -> p1.g(target, 0, 0)
            5 -> p1.g(target, 0, 0)
            6 -> p1.e(target, 0, 0)
            7 -> p1.g(target, 0, 0)
            8 -> o2.s0_2.h(p1, target, 0, 0)
            9 -> p1.g(target, 0, 0)
            10 -> p1.e(target, 0, 0)
            11 -> p1.e(target, 0, 0)
            12 -> p1.e(target, 0, 0)
            13 -> p1.g(target, 0, 0)
            14 -> p1.e(target, 0, 0)
            15 -> p1.e(target, 0, 0)
            else -> p1.e(target, 0, 0)
        }
    }
}
