/*
 * Turns one input callback into an action on a shared MutableState, with kind choosing how the
 * input is converted. Most kinds store the value as a String or Boolean. Others filter the text,
 * store only when KeyboardHelper allows it, or read the state instead of writing it. invoke
 * returns Unit except in the cleanup and profile-lookup branches.
 */
package app.wallet.ui

import app.multi.FocusState
import app.multi.MutableState
import app.ui2.KeyboardHelper
import app.nostr2.ProfileData
import app.events.StateCleanup
import f1.*

class StateUpdater(
    val kind: Int,
    val state: MutableState<Any?>,
) : (Any?) -> Any? {
    // p1 must match the cast in the chosen branch, or invoke throws ClassCastException. Any kind
    // not listed treats p1 as a Boolean.
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> state.setValue(p1 as String)
            1 -> state.setValue(p1 as String)
            2 -> {
                val input = p1 as String
                // After the helper runs on "#" and the input, the stored text keeps only the
                // filtered characters. For example, if the helper yields "a b-c_1", the state
                // becomes "abc_1".
                val trimmed = je.p_2.U("#", input)
                // Keep only letters, digits and underscores
                val builder = StringBuilder()
                for (c in trimmed) {
                    if (Character.isLetterOrDigit(c) || c == '_') {
                        builder.append(c)
                    }
                }
                state.setValue(builder.toString())
            }

            3 -> state.setValue(p1 as String)
            4 -> state.setValue(p1 as String)
            5 -> state.setValue(p1 as String)
            6 -> state.setValue(p1 as String)
            7 -> state.setValue(p1 as String)
            8 -> state.setValue(p1 as String)
            9 -> state.setValue(p1 as String)
            // Only the focus flag is stored, not the FocusState itself.
            10 -> state.setValue((p1 as FocusState).isFocused)
            11 -> state.setValue(p1 as String)

            // Returns a StateCleanup built from the state and 18, without writing anything.
            12 -> return StateCleanup(state, 18)

            13 -> state.setValue(p1 as String)
            14 -> state.setValue(p1 as String)
            15 -> state.setValue(p1 as String)
            16 -> state.setValue(p1 as String)
            17 -> state.setValue(p1 as Boolean)
            18 -> state.setValue(p1 as String)
            19 -> state.setValue(p1 as String)
            20 -> state.setValue(p1 as Boolean)
            21 -> {
                var it = p1 as String
                var q = state.getValue() as String
                // The new text is stored only when KeyboardHelper.onTextChanged returns false for
                // the old and new text. Kinds 22, 24 and 25 follow the same rule.
                if (!KeyboardHelper.onTextChanged(q, it)) {
                    state.setValue(it)
                }
            }

            22 -> {
                var it = p1 as String
                var q = state.getValue() as String
                if (!KeyboardHelper.onTextChanged(q, it)) {
                    state.setValue(it)
                }
            }

            23 -> state.setValue(p1 as Boolean?)
            24 -> {
                var it = p1 as String
                var q = state.getValue() as String
                if (!KeyboardHelper.onTextChanged(q, it)) {
                    state.setValue(it)
                }
            }

            25 -> {
                var it = p1 as String
                var q = state.getValue() as String
                if (!KeyboardHelper.onTextChanged(q, it)) {
                    state.setValue(it)
                }
            }

            26 -> state.setValue(p1 as String)

            27 -> {
                var it = p1 as String
                // This branch reads the state instead of writing it, so the state must hold a
                // ProfileData or null.
                var q = state.getValue() as ProfileData?
                // Only return the stored profile when it belongs to the requested pubkey
                return if (q == null || q.pubkey != it) null else q
            }

            28 -> state.setValue(p1 as String)
            else -> state.setValue(p1 as Boolean)
        }
        // Every branch that writes to the state returns Unit.
        return Unit
    }
}
