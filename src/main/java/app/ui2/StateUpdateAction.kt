/*
 * Turns the current value of one MutableState into a callback argument, with kind choosing the
 * conversion. Kinds 0, 4 and 7 clear the state to an empty string after a call, while kinds 5 and
 * 6 write false to it. Kinds 8 and up pass the value as a nullable String.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.ui.ProfileSectionsKt.normalizePubkey
import f3.*
import z2.*

class StateUpdateAction(
    val callback: (Any?) -> Any?,
    val state: MutableState<Any?>,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Blank input such as "   " is ignored and left as it is, while " hi " is sent as
                // "hi" and the field is cleared.
                if (!(state.value as String).isBlank()) {
                    val text = (state.value as String).trim()
                    callback.invoke(text)
                    state.value = ""
                }
            }
            1 -> callback.invoke((state.value as f3.b0_2).a.a)
            2 -> callback.invoke((state.value as Set<*>).toList())
            3 -> {
                val value = state.value as String?
                callback.invoke(value!!)
            }
            4 -> {
                if (!(state.value as String).isBlank()) {
                    val text = (state.value as String).trim()
                    callback.invoke(text)
                    state.value = ""
                }
            }
            5 -> {
                val flag: Boolean = false
                state.value = flag
                callback.invoke(flag)
            }
            6 -> {
                state.value = false
                callback.invoke(true)
            }
            7 -> {
                // When normalizePubkey returns null, the method returns early and the text stays
                // unchanged.
                val normalized = normalizePubkey((state.value as String).trim())
                if (normalized == null) return Unit
                callback.invoke(normalized)
                state.value = ""
            }
            8 -> callback.invoke(state.value as String?)
            9 -> callback.invoke(state.value as String?)
            10 -> callback.invoke(state.value as String?)
            else -> callback.invoke(state.value as String?)
        }
        return Unit
    }
}
