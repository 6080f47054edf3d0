/*
 * Starts one of four sheet animation block variants on the caller's coroutine scope, all driving
 * the same shared sheet state, then resets a flag the caller owns through a shared reference. Each
 * instance is a plain no-argument function, so whoever holds it decides when the launch happens.
 */
package app.wallet.ui

import app.animation.Animatable
import app.coroutines.CoroutineLauncher
import app.coroutines.CoroutineScope
import app.events.SheetAnimationBlock
import kotlin.jvm.internal.Ref

// Launches the sheet animation block chosen by [kind] and clears [inFlight].
class ActionLauncher(
    val scope: CoroutineScope,
    val inFlight: Ref.BooleanRef,
    val sheetState: Animatable,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Kinds 0, 1 and 2 each pick their own variant, and any other value falls to the else
        // branch. In every branch the flag is reset in this call, after launch returns, not from
        // inside the launched block.
        when (kind) {
            0 -> {
                val block = SheetAnimationBlock(6, sheetState, null)
                CoroutineLauncher.launch(scope, null, null, block, 3)
                inFlight.element = false
            }

            1 -> {
                val block = SheetAnimationBlock(7, sheetState, null)
                CoroutineLauncher.launch(scope, null, null, block, 3)
                inFlight.element = false
            }

            2 -> {
                val block = SheetAnimationBlock(9, sheetState, null)
                CoroutineLauncher.launch(scope, null, null, block, 3)
                inFlight.element = false
            }

            else -> {
                val block = SheetAnimationBlock(10, sheetState, null)
                CoroutineLauncher.launch(scope, null, null, block, 3)
                inFlight.element = false
            }
        }
    }
}
