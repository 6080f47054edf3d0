package aa

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composer
import joins.compose.callComposable

/** activity-compose's BackHandler file, as the compiled screens call it. */
object n7_2 {
    /**
     * BackHandler(enabled, onBack), the optimiser having moved the changed and default ints first
     * and enabled last: while [enabled], a back press runs [onBack] instead of going back.
     */
    @JvmStatic
    fun a(changed: Int, defaults: Int, onBack: () -> Unit, composer: Composer, enabled: Boolean) {
        callComposable(composer) { BackHandler(enabled, onBack) }
    }
}
