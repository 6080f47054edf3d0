package components

import androidx.compose.runtime.MutableState

/**
 * A field's new value goes into the state it shows: kind 12 the sign-in passphrase; in the
 * group and emoji-set forms (app.wallet.ui.ContentLambda) 14 the member search, 15 the npub,
 * 18-20 an emoji set's name, shortcode and URL, 23-24 a group's name and about, 25-28 its
 * private, closed, restricted and hidden switches.
 */
@Suppress("UNCHECKED_CAST")
class StateSetter(private val kind: Int, private val state: MutableState<*>) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            12, 14, 15, 18, 19, 20, 23, 24, 25, 26, 27, 28 -> (state as MutableState<Any?>).value = value
            else -> throw IllegalStateException("StateSetter kind $kind")
        }
        return Unit
    }
}
