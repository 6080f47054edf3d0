package app.feed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The on-chain withdrawal's quote request (SetupCallback's mode 1, launched while no quote is
 * shown): [handler] (the sheet's onQuote, suspend (address, speed) -> WithdrawOnchainQuote) is
 * asked for a quote for the typed [address] at the chosen [speed]; [busy] is true while it runs.
 * A quote is kept only when [epoch] did not move meanwhile (the input changed: the quote was
 * made for the old one); a failure's message goes to [error]. The last argument is the compiled
 * lambda's continuation slot, always null here.
 */
class ZapRequestCoroutine(
    val handler: Function3<*, *, *, *>,
    val busy: State<*>,
    val address: MutableState<*>,
    val quote: MutableState<*>,
    val epoch: MutableState<*>,
    val speed: MutableState<*>,
    val error: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val quoteFor = handler as suspend (String, Any?) -> Any?
        val busy = busy as MutableState<Any?>
        val epochAtStart = epoch.value
        busy.value = true
        (error as MutableState<Any?>).value = null
        try {
            val result = quoteFor((address.value as String).trim(), speed.value)
            if (epoch.value == epochAtStart) (quote as MutableState<Any?>).value = result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            (error as MutableState<Any?>).value = e.message
        } finally {
            busy.value = false
        }
    }
}
