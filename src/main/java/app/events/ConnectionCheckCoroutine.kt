/*
 * Runs one controller action chosen by kind and returns Unit. Kind 0 calls controller.j(state, 0)
 * only when controller.i.a() is false and controller.d.b.i() differs from state; every other kind
 * calls controller.k(index, state).
 */
package app.events

import f1.*

internal class ConnectionCheckCoroutine(
    private val kind: Int,
    private val controller: h0.x_2,
    private val state: Int,
    private val index: Int = 0
) {

    suspend fun run(): Any? {
        when (kind) {
            0 -> {
                if (!controller.i.a() && controller.d.b.i() != state) {
                    controller.j(this.state, 0)
                }
            }
            else -> controller.k(index, state)
        }
        return Unit
    }
}
