package sequences

/**
 * Kind 0 drops the first count elements, and any other kind takes the first count.
 */
class LimitedSequence : Sequence<Any?>, DropTakeSequence
{
	val kind: Int
	val sequence: Sequence<Any?>
	val count: Int
	
	override fun take(n: Int): Sequence<Any?> = when (kind)
	{
		0 ->
		{
			// A negative sum means the count overflowed, so wrap this sequence instead
			val newLimit = count + n
			if (newLimit < 0) LimitedSequence(this, n, 1)
			else SubSequence(sequence, count, newLimit)
		}
		else -> if (n >= count) this else LimitedSequence(sequence, n, 1)
	}
	
	override fun drop(n: Int): Sequence<Any?> = when (kind)
	{
		0 ->
		{
			// A negative sum means the count overflowed, so wrap this sequence instead
			val newLimit = count + n
			if (newLimit < 0) LimitedSequence(this, n, 0)
			else LimitedSequence(sequence, newLimit, 0)
		}
		else -> if (n >= count) EmptySequence else SubSequence(sequence, n, count)
	}
	
	override fun iterator(): Iterator<Any?> = when (kind)
	{
		0 -> DropTakeIterator(this)
		else -> DropTakeIterator(this, 0)
	}
	
	constructor(sequence: Sequence<Any?>, count: Int, kind: Int)
	{
		this.kind = kind
		this.sequence = sequence
		this.count = count
		if (count < 0) throw IllegalArgumentException("count must be non-negative, but was $count.")
	}
}
