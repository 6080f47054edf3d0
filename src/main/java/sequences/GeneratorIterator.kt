package sequences

import java.util.NoSuchElementException

/**
 * The iterator of a generated sequence (TransformingSequence kind 1, Kotlin's generateSequence):
 * the initial value, then the next value of each one, until one is null.
 */
class GeneratorIterator(private val sequence: TransformingSequence) : Iterator<Any?>
{
	private var nextItem: Any? = null
	
	// -2: initial value not asked yet, -1: next value not asked yet, 0: done, 1: nextItem ready
	private var nextState: Int = -2
	
	@Suppress("UNCHECKED_CAST")
	private fun calcNext()
	{
		nextItem = if (nextState == -2) (sequence.source as () -> Any?).invoke()
		else (sequence.transform as (Any?) -> Any?).invoke(nextItem)
		nextState = if (nextItem == null) 0 else 1
	}
	
	override fun next(): Any?
	{
		if (nextState < 0) calcNext()
		if (nextState == 0) throw NoSuchElementException()
		val result = nextItem
		nextState = -1
		return result
	}
	
	override fun hasNext(): Boolean
	{
		if (nextState < 0) calcNext()
		return nextState == 1
	}
}
