package sequences

import java.util.NoSuchElementException

/**
 * The elements of sequence from startIndex (inclusive) to endIndex (exclusive): Kotlin's internal
 * kotlin.sequences.SubSequence, made by LimitedSequence when a drop and a take meet.
 */
class SubSequence(
	val sequence: Sequence<Any?>,
	val startIndex: Int,
	val endIndex: Int
) : Sequence<Any?>, DropTakeSequence
{
	init
	{
		require(startIndex >= 0) { "startIndex should be non-negative, but is $startIndex" }
		require(endIndex >= 0) { "endIndex should be non-negative, but is $endIndex" }
		require(endIndex >= startIndex) { "endIndex should be not less than startIndex, but was $endIndex < $startIndex" }
	}
	
	private val count: Int
		get() = endIndex - startIndex
	
	override fun drop(n: Int): Sequence<Any?> =
		if (n >= count) EmptySequence else SubSequence(sequence, startIndex + n, endIndex)
	
	override fun take(n: Int): Sequence<Any?> =
		if (n >= count) this else SubSequence(sequence, startIndex, startIndex + n)
	
	override fun iterator(): Iterator<Any?> = object : Iterator<Any?>
	{
		val iterator = sequence.iterator()
		var position = 0
		
		// Skips the elements before startIndex once, on the first call.
		private fun skip()
		{
			while (position < startIndex && iterator.hasNext())
			{
				iterator.next()
				position++
			}
		}
		
		override fun hasNext(): Boolean
		{
			skip()
			return position < endIndex && iterator.hasNext()
		}
		
		override fun next(): Any?
		{
			skip()
			if (position >= endIndex) throw NoSuchElementException()
			position++
			return iterator.next()
		}
	}
}
