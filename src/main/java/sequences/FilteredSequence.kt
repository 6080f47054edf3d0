package sequences

/**
 * The elements of [sequence] for which [predicate] returns [expectedResult]: Kotlin's internal
 * kotlin.sequences.FilteringSequence (filter and filterNot), iterated by FilterIterator.
 */
class FilteredSequence(
	val sequence: Sequence<Any?>,
	val expectedResult: Boolean,
	val predicate: (Any?) -> Any?
) : Sequence<Any?>
{
	override fun iterator(): Iterator<Any?> = FilterIterator(this)
}
