/*
 * Hands callers that pass a Composer, an untyped contract and an untyped callback the launcher
 * that rememberLauncherForActivityResult remembers, with input and output types erased to Any?.
 */
package aa

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composer
import joins.compose.callComposableFor

/** activity-compose's rememberLauncherForActivityResult with the caller's composer. */
@Suppress("UNCHECKED_CAST")
object m7_2 {
    @JvmStatic
    fun a(
        contract: ActivityResultContract<*, *>,
        onResult: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ): ManagedActivityResultLauncher<Any?, Any?> = callComposableFor(composer) {
        // Casting to Any? lets one entry point serve every contract; each result goes straight to
        // onResult, and whatever that returns is dropped.
        rememberLauncherForActivityResult(contract as ActivityResultContract<Any?, Any?>) {
            (onResult as (Any?) -> Any?)(it)
        }
    }
}
