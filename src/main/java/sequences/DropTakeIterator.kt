/*
 * One iterator with three modes chosen by the constructor. Kind 0 skips the first count elements,
 * kind 1 yields at most count elements, and kind 2 pairs each element with its index. In every
 * mode, remaining is the counter.
 */
package sequences

import java.util.NoSuchElementException
import nd.o_2

class DropTakeIterator : Iterator<Any?>
{
	val kind: Int
	var remaining: Int = 0
	val iterator: Iterator<Any?>
	
	override fun hasNext(): Boolean = when (kind)
	{
		0 ->
		{
			// Drop
			while (remaining > 0 && iterator.hasNext())
			{
				iterator.next()
				remaining--
			}
			
			iterator.hasNext()
		}
		1 ->
		{
			// Take
			remaining > 0 && iterator.hasNext()
		}
		else ->
		{
			// Indexed
			iterator.hasNext()
		}
	}
	
	override fun next(): Any? = when (kind)
	{
		0 ->
		{
			// Drop
			while (remaining > 0 && iterator.hasNext())
			{
				iterator.next()
				remaining--
			}
			
			iterator.next()
		}
		1 ->
		{
			// Take
			if (remaining == 0) throw NoSuchElementException()
			// The counter is decremented before delegating. Once remaining hits 0, next throws
			// even if the source has more elements.
			remaining--
			iterator.next()
		}
		else ->
		{
			// Indexed; the index doubles as the counter
			val index = remaining
			remaining = index + 1
			// The index goes negative only after the counter overflows Int.
			if (index < 0) o_2.m()
			IndexedValue(index, iterator.next())
		}
	}
	
	constructor(iterator: Iterator<Any?>)
	{
		kind = 2
		this.iterator = iterator
	}
	
	/**
	 * The marker argument only selects this overload.
	 */
	constructor(sequence: LimitedSequence, marker: Byte)
	{
		kind = 1
		remaining = sequence.count
		iterator = sequence.sequence.iterator()
	}
	
	constructor(sequence: LimitedSequence)
	{
		kind = 0
		iterator = sequence.sequence.iterator()
		remaining = sequence.count
	}
}
