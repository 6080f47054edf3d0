/*
 * Stores every string it is given into urlState, replacing the previous value; both kind branches
 * do the same.
 */
package app.wallet.ui

import androidx.compose.runtime.MutableState

class UrlSetter(
    val kind: Int,
    val urlState: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(newUrl: String) {
        when (kind) {
            0 -> urlState.value = newUrl
            else -> urlState.value = newUrl
        }
    }
}
