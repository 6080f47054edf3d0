package app.content

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.repo.FiatCurrency
import joins.compose.callComposable
import list.ListEntry

/**
 * A row's text over a captured value (WalletContent2); [kind] picks it: 15, an entry of the
 * accounts list (its key), 19, a currency of the currency menu ("USD — US Dollar").
 */
class AuthorInfo(@JvmField val value: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        when (kind) {
            15 -> {
                val entry = value as ListEntry
                callComposable(composer) { Text(entry.key.toString(), Modifier.padding(horizontal = 12.dp, vertical = 10.dp)) }
            }
            else -> {
                val currency = value as FiatCurrency
                callComposable(composer) { Text(currency.code + " \u2014 " + currency.name) }
            }
        }
        return Unit
    }
}
