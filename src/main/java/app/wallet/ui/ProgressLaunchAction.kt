/*
 * Each positive drag event launches a coroutine that moves the shared progress toward its current
 * value plus the delta. The first event whose clamped target reaches the threshold sets the shared
 * started flag, calls onComplete with item, and launches a second coroutine built by b1.e8_2 on
 * the same progress. Because started is a Ref owned by the caller, every later drag does nothing
 * until the caller clears it. The two kind branches run the same steps and differ only in the
 * integers passed to FloatEmitSuspend and b1.e8_2.
 */
package app.wallet.ui

import app.ui2.FloatEmitSuspend
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import f1.*
import y.*

/**
 * Drag handler: adds positive drag amounts to the progress animation, capped at
 * 1.3 times the threshold, and calls onComplete once the threshold is reached.
 */
class ProgressLaunchAction(
    val started: Ref.BooleanRef,
    val progress: y.d_2<*, *>,
    val threshold: Float,
    val scope: CoroutineScope,
    val onComplete: (Any?) -> Unit,
    val item: Any?,
    val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(change: Any?, delta: Any?): Any? {
        return when (kind) {
            0 -> {
                val item = item
                val dragAmount = delta as Float
                // Zero or negative deltas skip the whole block, so this handler never launches a
                // move back toward zero.
                if (dragAmount > 0.0f) {
                    val started = started
                    if (!started.element) {
                        val progress = progress
                        val target = (progress.d() as Number).toFloat() + dragAmount
                        val threshold = threshold
                        // Example with threshold 100: current 90 plus delta 50 is 140, clamped to
                        // 130, which is at or past 100 and completes; current 20 plus 30 is 50 and
                        // only animates.
                        val clamped = target.coerceIn(0.0f, 1.3f * threshold)
                        val emit = FloatEmitSuspend(progress, clamped, null, 2)
                        val scope = scope
                        scope.launch(block = emit)
                        if (clamped >= threshold) {
                            // The flag is set before onComplete runs, so any drag event arriving
                            // during or after the callback skips the block and completion fires
                            // once per reset.
                            started.element = true
                            onComplete.invoke(item)
                            scope.launch(block = b1.e8_2(8, progress, null))
                        }
                    }
                }
                Unit
            }
            else -> {
                val item = item
                val dragAmount = delta as Float
                if (dragAmount > 0.0f) {
                    val started = started
                    if (!started.element) {
                        val progress = progress
                        val target = (progress.d() as Number).toFloat() + dragAmount
                        val threshold = threshold
                        val clamped = target.coerceIn(0.0f, 1.3f * threshold)
                        val emit = FloatEmitSuspend(progress, clamped, null, 3)
                        val scope = scope
                        scope.launch(block = emit)
                        if (clamped >= threshold) {
                            started.element = true
                            onComplete.invoke(item)
                            scope.launch(block = b1.e8_2(11, progress, null))
                        }
                    }
                }
                Unit
            }
        }
    }
}
