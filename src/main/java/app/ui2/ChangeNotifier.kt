/*
 * Wraps a listener as a one-argument callback that always returns Unit. Kind 0 reports a fixed
 * value, while every other kind forwards the new text only when
 * KeyboardHelper.onTextChanged(value, text) returns false.
 */
package app.ui2

class ChangeNotifier(
    val kind: Int,
    val value: String,
    val listener: (Any?) -> Any?,
) : (Any?) -> Any? {
    constructor(listener: (Any?) -> Any?, value: String) : this(0, value, listener)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // The Boolean argument is only cast, never read; the listener always gets the stored
            // value.
            0 -> { p1 as Boolean; this.listener.invoke(this.value) }
            1 -> {
                p1 as String
                if (!KeyboardHelper.onTextChanged(this.value, p1)) {
                    this.listener.invoke(p1)
                }
            }
            2 -> {
                p1 as String
                if (!KeyboardHelper.onTextChanged(this.value, p1)) {
                    this.listener.invoke(p1)
                }
            }
            else -> {
                p1 as String
                if (!KeyboardHelper.onTextChanged(this.value, p1)) {
                    this.listener.invoke(p1)
                }
            }
        }
        return Unit
    }
}
