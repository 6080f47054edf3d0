package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import joins.compose.callComposable

/** A preset amount's label in the amount buttons (WalletContent2 kind 12): the number of sats. */
class AmountLabel(@JvmField val amount: Int, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            callComposable(composer) { Text(amount.toString()) }
        }
        return Unit
    }
}
