/*
 * A Sequence whose iterator depends on kind. Kind 0 keeps elements with unseen keys, kind 1
 * generates values, and kind 2 returns the filtered elements sorted. Kind 3 stops at the first
 * failing element, and any other kind uses TransformingIterator.
 */
package sequences

import app.feed.ActionDispatcher
import iteration.TransformingIterator
import kotlin.jvm.internal.Lambda

class TransformingSequence : Sequence<Any?>
{
	val kind: Int
	val source: Any
	val transform: Any?
	
	@Suppress("UNCHECKED_CAST")
	override fun iterator(): Iterator<Any?> = when (kind)
	{
		0 -> FileTreeWalkIterator((source as Sequence<*>).iterator(), transform as ActionDispatcher)
		1 -> GeneratorIterator(this)
		2 ->
		{
			// Each iterator call drains the whole filtered sequence into a new list and sorts it,
			// so an endless source never returns.
			val filtered = source as FilteredSequence
			val list = ArrayList<Any?>()
			val iterator = FilterIterator(filtered)
			
			while (iterator.hasNext()) list.add(iterator.next())
			list.sortWith(transform as Comparator<Any?>)
			list.iterator()
		}
		3 -> FilterIterator(this)
		else -> TransformingIterator(this)
	}
	
	constructor(sequence: Sequence<Any?>, transform: Any?, kind: Int)
	{
		this.kind = kind
		source = sequence
		this.transform = transform
	}
	
	/**
	 * Kind 4 stores the function as given. Every other kind casts it to Lambda, which throws
	 * ClassCastException for a non-Lambda function.
	 */
	constructor(sequence: Sequence<Any?>, transformer: Function1<Any?, Any?>, kind: Int)
	{
		this.kind = kind
		when (kind)
		{
			4 ->
			{
				source = sequence
				transform = transformer
			}
			else ->
			{
				source = sequence
				transform = transformer as Lambda<*>
			}
		}
	}
	
	/**
	 * The initial-value function is kept in source and the next-value function in transform, for
	 * GeneratorIterator to read.
	 */
	constructor(getInitialValue: Function0<Any?>, getNextValue: Function1<Any?, Any?>)
	{
		kind = 1
		source = getInitialValue
		transform = getNextValue
	}
}
