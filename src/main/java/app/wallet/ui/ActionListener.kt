/*
 * Sends a text value to one FormViewModel call, chosen by kind. Kind 0 returns resolve's result
 * and kind 1 calls submit. Kinds 2 and 3 parse a Long for firstLimit or secondLimit. Any other
 * kind passes an f3.b0_2 to setTextValue.
 */
package app.wallet.ui

import app.feed.FormViewModel
import f3.*

/**
 * Text input callbacks forwarding to [FormViewModel]; [kind] selects the action.
 */
class ActionListener(
    val viewModel: FormViewModel,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // Each cast throws if value is null or of the wrong type, so callers must pass a
            // String for kinds 0 to 3.
            0 -> viewModel.resolve(value as String)
            1 -> {
                viewModel.submit(value as String)
                Unit
            }
            2 -> {
                // toLongOrNull yields null for blank or non-numeric text, so "42" reaches j as 42
                // and "4x" reaches it as null; markEdited runs first either way.
                val parsed = (value as String).toLongOrNull()
                viewModel.markEdited()
                viewModel.firstLimit.j(parsed)
                Unit
            }
            3 -> {
                val parsed = (value as String).toLongOrNull()
                viewModel.markEdited()
                viewModel.secondLimit.j(parsed)
                Unit
            }
            else -> {
                viewModel.setTextValue(value as f3.b0_2)
                Unit
            }
        }
    }
}
