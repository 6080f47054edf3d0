/*
 * Starts a block on the given coroutine and turns what it returns right away into a return value
 * or a thrown exception. An ne.i0_2 is passed to the coroutine through X and its cause is
 * rethrown. Any other Throwable is wrapped in ne.u as the result.
 */
package app.nostr

import f1.*

fun runCoroutine(
    coroutine: se.q_2<Any?>,
    alwaysThrow: Boolean,
    receiver: se.q_2<Any?>,
    block: (Any?, Any?) -> Any?
): Any? {
    val result = try {
        val any = block
        if (any is td.a_2) {
            any.invoke(receiver, coroutine)
        } else {
            any.startCoroutine(receiver, coroutine)
        }
    } catch (e: ne.i0_2) {
        coroutine.X(
            ne.u(
                e.a,
                false
            )
        )
        throw e.a
    } catch (e: Throwable) {
        ne.u(e, false)
    }
    // If the block suspended, the suspension marker is returned without touching the coroutine.
    val suspended = sd.a_2.COROUTINE_SUSPENDED
    if (!(result === suspended)) {
        val completeState = coroutine.Y(result)
        // When Y returns ne.c0_2.e, control falls through and the suspension marker is returned.
        if (completeState !== ne.c0_2.e) {
            coroutine.n0()
            if (completeState is ne.u) {
                // When alwaysThrow is true, any ne.u state throws its cause.
                if (!alwaysThrow) {
                    val cause = completeState.a
                    // A timeout of this coroutine itself yields the block's own result.
                    if ((cause is ne.w1_2) && (cause.a === coroutine)) {
                        if (result is ne.u) {
                            throw result.a
                        }
                        return result
                    }
                }
                throw completeState.a
            }
            // A state that is not ne.u is unwrapped through ne.c0_2.E.
            return ne.c0_2.E(completeState)
        }
    }
    return suspended
}
