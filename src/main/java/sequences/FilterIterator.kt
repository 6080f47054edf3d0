/*
 * A lazy filtering iterator that looks one element ahead. State -1 means nothing is cached yet;
 * hasNext or next computes and caches the next value, and next returns it and resets the state to
 * -1. Kind 0 keeps elements whose predicate result equals expectedResult. Kind 1 uses a
 * TransformingSequence's transform as the test.
 */
package sequences

import java.util.NoSuchElementException

class FilterIterator : Iterator<Any?>
{
	val kind: Int
	val filterSequence: Sequence<*>
	
	// -1: not computed yet, 0: exhausted, 1: next value ready
	var state: Int
	var nextValue: Any? = null
	val iterator: Iterator<Any?>
	
	fun computeNext()
	{
		val filtered = filterSequence as FilteredSequence
		while (iterator.hasNext())
		{
			val element = iterator.next()
			// Comparing with expectedResult lets the same loop keep either the matching or the
			// non-matching elements.
			if ((filtered.predicate.invoke(element) as Boolean) == filtered.expectedResult)
			{
				nextValue = element
				state = 1
				return
			}
		}
		state = 0
	}
	
	@Suppress("UNCHECKED_CAST")
	fun computeNextMapped()
	{
		// Only one element is tested per call, and the first failing element ends iteration. For
		// 2, 4, 5, 6 with an is-even test, it yields 2 and 4, then stops.
		if (iterator.hasNext())
		{
			val element = iterator.next()
			if (((filterSequence as TransformingSequence).transform as Function1<Any?, Any?>).invoke(element) as Boolean)
			{
				state = 1
				nextValue = element
				return
			}
		}
		state = 0
	}
	
	override fun hasNext(): Boolean = when (kind)
	{
		0 ->
		{
			if (state == -1) computeNext()
			state == 1
		}
		else ->
		{
			if (state == -1) computeNextMapped()
			state == 1
		}
	}
	
	override fun next(): Any?
	{
		if (state == -1)
		{
			if (kind == 0) computeNext()
			else computeNextMapped()
		}
		
		// State 0 is never reset, so every later call to next throws.
		if (state == 0) throw NoSuchElementException()
		val result = nextValue
		// Clearing the cache means the returned element is no longer referenced.
		nextValue = null
		state = -1
		return result
	}
	
	constructor(sequence: FilteredSequence)
	{
		kind = 0
		filterSequence = sequence
		iterator = sequence.sequence.iterator()
		state = -1
	}
	
	constructor(sequence: TransformingSequence)
	{
		kind = 1
		filterSequence = sequence
		iterator = (sequence.source as Sequence<*>).iterator()
		state = -1
	}
}
