package lazylayout

/** The range of pages around the first visible one whose keys are kept, in windows of slidingWindowSize. */
class NearestRange(firstVisible: Int, private val slidingWindowSize: Int, private val extraItemCount: Int) {
    var value: IntRange = calculate(firstVisible)
        private set
    private var lastFirstVisible = firstVisible

    private fun calculate(first: Int): IntRange {
        val start = first / slidingWindowSize * slidingWindowSize
        return maxOf(start - extraItemCount, 0) until start + slidingWindowSize + extraItemCount
    }

    fun update(firstVisible: Int) {
        if (firstVisible != lastFirstVisible) {
            lastFirstVisible = firstVisible
            value = calculate(firstVisible)
        }
    }
}
