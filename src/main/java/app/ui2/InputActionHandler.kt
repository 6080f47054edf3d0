/*
 * Handles one input event chosen by kind, reading or writing the shared state holder and passing a
 * value to onResult. Kinds 0 to 4, kind 6 and kinds above 9 treat state as a Boolean flag. Kinds
 * 5, 7 and 8 read it as a String, and kind 9 reads it as a Boolean mode for filtering numeric
 * text. Most kinds call onResult with !!, so they need a non-null onResult, while kinds 2 and 3
 * skip the call when it is null.
 */
package app.ui2

import app.nostr2.EventTag
import app.ui.ProfileSectionsKt.normalizePubkey
import app.ui.ProfileSectionsKt.setFlag as setFormOpen
import com.google.mlkit.vision.barcode.common.Barcode
import f1.*

class InputActionHandler(
    val onResult: ((Any?) -> Any?)?,
    state: f1.y0<*>,
    val kind: Int
) : (Any?) -> Any? {
    // The unchecked cast lets every branch both read and set values of any type; each kind then
    // casts getValue() to the type it expects.
    @Suppress("UNCHECKED_CAST")
    val state: f1.y0<Any?> = state as f1.y0<Any?>

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val barcodes = value as List<Barcode>
                val rawValue = barcodes.firstOrNull()?.getRawValue()
                // state works as a one-time latch: the first scan with a raw value sets it to true
                // and reports that value, and later scans are ignored while it stays true. An
                // empty list or a null raw value does nothing.
                if (rawValue != null && !(state.getValue() as Boolean)) {
                    state.setValue(true)
                    onResult!!(rawValue)
                }
            }
            1 -> {
                val route = value as String
                // The flag is cleared before onResult runs; kind 4 uses the reverse order.
                state.setValue(false)
                onResult!!(route)
            }
            2 -> {
                val tag = value as String
                // state is passed with false to setFormOpen before the tag reaches onResult.
                @Suppress("UNCHECKED_CAST") setFormOpen(state as f1.y0<Boolean>, false)
                onResult?.invoke(tag)
            }
            3 -> {
                val set = value as EventTag
                @Suppress("UNCHECKED_CAST") setFormOpen(state as f1.y0<Boolean>, false)
                onResult?.invoke(set)
            }
            4 -> {
                val dTag = value as String
                onResult!!(dTag)
                state.setValue(false)
            }
            5 -> {
                // The input comes from state, not from value, and is trimmed, so "  abc " becomes
                // "abc" before normalizePubkey.
                val input = (state.getValue() as String).trim()
                val hex = normalizePubkey(input)
                if (hex != null) {
                    onResult!!(hex)
                    // The field is cleared only after a non-null hex has been reported; a null
                    // result leaves the typed text in place.
                    state.setValue("")
                }
            }
            6 -> {
                val url = value as String
                // onResult must return a Boolean here; false leaves state unchanged.
                val ok = onResult!!(url) as Boolean
                if (ok) state.setValue(false)
            }
            7 -> onResult!!(state.getValue() as String)
            8 -> onResult!!(state.getValue() as String)
            9 -> {
                val input = value as String
                // Decimal mode keeps digits and only the first '.'; otherwise digits only
                val filtered = if (state.getValue() as Boolean) {
                    // In decimal mode "1a2.3.4" becomes "12.34": the letter and the second dot are
                    // dropped. Digits-only mode would turn "1a2.3" into "123".
                    val builder = StringBuilder()
                    var dotSeen = false
                    for (char in input) {
                        if (char.isDigit()) {
                            builder.append(char)
                        } else if (char == '.' && !dotSeen) {
                            builder.append(char)
                            dotSeen = true
                        }
                    }
                    builder.toString()
                } else {
                    input.filter { it.isDigit() }
                }
                onResult!!(filtered)
            }
            else -> {
                // The flag is cleared first, then the trimmed text is reported, so " x " arrives
                // as "x".
                val value = value as String
                state.setValue(false)
                onResult!!(value.trim())
            }
        }
        return Unit
    }
}
