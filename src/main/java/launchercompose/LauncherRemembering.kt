/*
 * Remembers an activity-result launcher for a contract in the caller's composition. It runs the
 * composable call through callComposableFor with the given composer and passes each result on to
 * an untyped callback.
 */
package launchercompose

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composer
import joins.compose.callComposableFor

/** rememberLauncherForActivityResult(contract, onResult) with the caller's composer. */
object LauncherRemembering {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <I, O> rememberLauncher(
        contract: ActivityResultContract<I, O>, onResult: Function1<*, *>, composer: Composer, changed: Int,
    ): ManagedActivityResultLauncher<I, O> = callComposableFor(composer) {
        // The wrapper adapts the untyped callback to the typed one the library expects. The
        // callback's return value is dropped.
        rememberLauncherForActivityResult(contract) { result -> (onResult as (O) -> Any?).invoke(result) }
    }
}
