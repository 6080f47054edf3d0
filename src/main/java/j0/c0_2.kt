package j0

import app.base.TypedHolder

/**
 * Compose foundation's LazyLayoutIntervalContent: [j] is its interval list (app.base.TypedHolder,
 * kind 20's MutableIntervalList). [e] is the interval list's binary search: the position in
 * [intervals] of the interval that holds [index].
 */
abstract class c0_2 {
    abstract fun j(): TypedHolder

    companion object {
        @JvmStatic
        fun e(index: Int, intervals: h1.e_2<g_2>): Int {
            var left = 0
            var right = intervals.d - 1
            while (left < right) {
                val middle = left + (right - left) / 2
                val start = (intervals.a[middle] as g_2).a
                if (start == index) {
                    return middle
                }
                if (start < index) {
                    left = middle + 1
                    if (index < (intervals.a[left] as g_2).a) {
                        return middle
                    }
                } else {
                    right = middle - 1
                }
            }
            return left
        }
    }
}
