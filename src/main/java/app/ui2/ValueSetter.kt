/*
 * Turns one state holder into one of many single-argument callbacks, with kind choosing how the
 * argument is checked, transformed and stored. Most kinds cast the argument, write it or a
 * filtered form into the state and return Unit. Some kinds write only when a condition holds.
 * Kinds 5 and 6 instead build a player view and keep the state in step with its controller's
 * visibility. A wrong argument type throws ClassCastException before anything is written.
 */
package app.ui2

import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import app.nostr2.DmMessage
import app.nostr2.NostrEvent

/**
 * Single-argument callback that stores its argument, or a value derived from it, in [state];
 * [kind] selects the variant. Kinds 5 and 6 instead build and return a [PlayerView].
 */
class ValueSetter(private val kind: Int, state: MutableState<*>) : (Any?) -> Any? {
    /**
     * The cast lets any kind write values of any type, and the kinds decide what is stored, so
     * callers must pass a state whose type matches the kind.
     */
    @Suppress("UNCHECKED_CAST")
    private val state: MutableState<Any?> = state as MutableState<Any?>

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // The cast only checks the argument's type; the state becomes false whatever that
            // argument holds.
            0 -> {
                p1 as x7.f_2
                state.value = false
                return Unit
            }
            1 -> {
                val value = p1 as Boolean
                state.value = value
                return Unit
            }
            2 -> {
                val status = p1 as x7.i_2
                // Every other status leaves the state unchanged, so the state can become true here
                // but never false again.
                if (status is x7.f_2) {
                    state.value = true
                }
                return Unit
            }
            3 -> {
                p1 as x7.g_2
                state.value = true
                return Unit
            }
            4 -> {
                p1 as x7.f_2
                state.value = false
                return Unit
            }
            5 -> {
                // Returns the view instead of Unit, so the caller has to use the return value.
                val view = PlayerView(p1 as Context).apply {
                    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                    useController = true
                    controllerAutoShow = false
                    controllerShowTimeoutMs = 2000
                    // A visible controller writes true and a hidden one writes false, so the state
                    // always follows the controller.
                    setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { visibility ->
                        state.value = (visibility == View.VISIBLE)
                    })
                    // The view starts with its controller hidden, and auto-show is off.
                    hideController()
                }
                return view
            }
            6 -> {
                val view = PlayerView(p1 as Context).apply {
                    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                    useController = true
                    controllerAutoShow = false
                    controllerShowTimeoutMs = 2000
                    setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { visibility ->
                        state.value = (visibility == View.VISIBLE)
                    })
                    hideController()
                }
                return view
            }
            7 -> {
                val value = p1 as String
                // The new text is stored only when KeyboardHelper.onTextChanged returns false for
                // the old and the new text; otherwise the state keeps its old value.
                if (!KeyboardHelper.onTextChanged(state.value as String?, value)) {
                    state.value = value
                }
                return Unit
            }
            8 -> {
                // Keeps digits only: "12a-3" becomes "123" and "abc" becomes "".
                state.value = (p1 as String).filter { it.isDigit() }
                return Unit
            }
            9 -> {
                val value = p1 as String
                // Removes commas and colons: "1,000:5" becomes "10005".
                state.value = value.replace(",", "").replace(":", "")
                return Unit
            }
            10 -> {
                state.value = p1 as String
                return Unit
            }
            11 -> {
                state.value = p1 as l3.j_2
                return Unit
            }
            12 -> {
                state.value = p1 as String
                return Unit
            }
            13 -> {
                state.value = p1 as String
                return Unit
            }
            14 -> {
                state.value = p1 as String
                return Unit
            }
            15 -> {
                val value = p1 as String
                if (!KeyboardHelper.onTextChanged(state.value as String?, value)) {
                    state.value = value
                }
                return Unit
            }
            16 -> {
                val value = p1 as String
                // Keeps ASCII letters, digits, underscores and hyphens: "my name!" becomes
                // "myname" and "a_b-c" stays the same.
                state.value = value.replace(Regex("[^a-zA-Z0-9_-]"), "")
                return Unit
            }
            17 -> {
                val value = p1 as String
                if (!KeyboardHelper.onTextChanged(state.value as String?, value)) {
                    state.value = value
                }
                return Unit
            }
            18 -> {
                val value = p1 as String
                if (!KeyboardHelper.onTextChanged(state.value as String?, value)) {
                    state.value = value
                }
                return Unit
            }
            19 -> {
                // Uses the same filter as kind 16.
                state.value = (p1 as String).replace(Regex("[^a-zA-Z0-9_-]"), "")
                return Unit
            }
            20 -> {
                val value = p1 as String
                if (!KeyboardHelper.onTextChanged(state.value as String?, value)) {
                    state.value = value
                }
                return Unit
            }
            21 -> {
                state.value = p1 as DmMessage
                return Unit
            }
            22 -> {
                state.value = p1 as DmMessage
                return Unit
            }
            23 -> {
                state.value = p1 as String
                return Unit
            }
            24 -> {
                state.value = p1 as String
                return Unit
            }
            25 -> {
                state.value = p1 as Boolean
                return Unit
            }
            26 -> {
                state.value = p1 as Boolean
                return Unit
            }
            27 -> {
                state.value = p1 as Boolean
                return Unit
            }
            28 -> {
                state.value = p1 as Boolean
                return Unit
            }
            else -> {
                // Every kind not matched above, including any negative kind or any kind above 28,
                // ends here and expects a NostrEvent.
                state.value = p1 as NostrEvent
                return Unit
            }
        }
    }
}
