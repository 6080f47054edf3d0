/*
 * Wraps an optional callback and a string as a no-argument action whose invoke forwards the string
 * in a way picked by kind. The secondary constructor fixes kind 23.
 */
package app.ui2

class CallbackAction(
    private val kind: Int,
    private val value: String?,
    private val action: ((Any?) -> Any?)?
) : () -> Unit {
    constructor(action: ((Any?) -> Any?)?, value: String?) : this(23, value, action)

    override fun invoke() {
            when (kind) {
                // These variants tolerate a missing callback
                3, 4, 16, 17, 20 -> action?.invoke(value)
                // Passes only the first character
                18 -> action!!.invoke(value!![0])
                // Kind 23 also skips the call when the value is null.
                23 -> if (value != null) action?.invoke(value)
                28 -> action!!.invoke(value!!)
                else -> action!!.invoke(value)
            }
    }
}
