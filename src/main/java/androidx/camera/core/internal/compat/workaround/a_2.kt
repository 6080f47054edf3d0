/*
 * Implements one Comparator whose ordering is chosen by a. Case 0 defers to SurfaceSorter and case
 * 1 defers to Cbor.a. Case 2 sorts by a Scorer, highest first. Case 3 compares by a list of
 * selectors in turn, and any other value calls a BinaryFunction and turns its Number result into
 * an Int. Field b is cast to the type the chosen case needs, so a and b must be set to match.
 */
package androidx.camera.core.internal.compat.workaround

import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.internal.compat.workaround.CborMapKeys as Cbor
import callback.Callback2
import functional.BinaryFunction
import java.util.Comparator
import kotlin.jvm.internal.y_2
import ordering.Comparisons
import ranking.Scorer

/**
 * Comparator whose ordering strategy is selected by [a]; [b] carries the
 * state that strategy needs.
 */
class a_2(
    @JvmField val b: Any?,
    @JvmField val a: Int
): Comparator<Any?> {
    override fun compare(
        first: Any?,
        second: Any?
    ): Int = when (this.a) {
        // The sorter in b does the comparison, and both arguments must be
        // SessionConfig.OutputConfig values.
        0 -> SurfaceSorter.a(
            this.b as SurfaceSorter,
            first as SessionConfig.OutputConfig,
            second as SessionConfig.OutputConfig
        )
        1 -> Cbor.a(
            this.b as y_2,
            first as ByteArray,
            second as ByteArray
        )
        // Descending by score.
        2 -> (this.b as Scorer).score(second) - (this.b).score(first)
        3 -> {
            // First non-zero comparison of the selectors wins.
            var comparison = 0
            for (function in this.b as Array<Callback2>) {
                comparison = Comparisons.compareValues(
                    function.invoke(first) as Comparable<Any>?,
                    function.invoke(second) as Comparable<Any>?)
                if (comparison != 0) {
                    break
                }
            }
            // If the selector array is empty, or every selector gives equal values, the result
            // stays 0 and the elements rank as equal.
            comparison
        }
        else -> {
            ((this.b as BinaryFunction).invoke(first, second) as Number).toInt()
        }
    }
}
