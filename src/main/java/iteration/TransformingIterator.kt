package iteration

import sequences.TransformingSequence

/**
 * The iterator of a mapped sequence (TransformingSequence's mapping kinds, Kotlin's internal
 * kotlin.sequences.TransformingSequence): each element of the source through the transform.
 */
class TransformingIterator(private val sequence: TransformingSequence) : Iterator<Any?>
{
	private val iterator: Iterator<Any?> = (sequence.source as Sequence<Any?>).iterator()
	
	@Suppress("UNCHECKED_CAST")
	override fun next(): Any? = (sequence.transform as (Any?) -> Any?).invoke(iterator.next())
	
	override fun hasNext(): Boolean = iterator.hasNext()
}
