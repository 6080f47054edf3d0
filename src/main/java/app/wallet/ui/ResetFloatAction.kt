/*
 * Writes 0.0f into the shared floatRef when invoked; every kind assigns the same value.
 */
package app.wallet.ui

import kotlin.jvm.internal.Ref

class ResetFloatAction(
    val floatRef: Ref.FloatRef,
    val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> floatRef.element = 0.0f
            else -> floatRef.element = 0.0f
        }
    }
}
