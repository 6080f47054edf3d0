package sequences

/**
 * The sequence with no elements (Kotlin's internal kotlin.sequences.EmptySequence): taking or
 * dropping from it gives itself.
 */
object EmptySequence : Sequence<Any?>, DropTakeSequence
{
	override fun iterator(): Iterator<Any?> = emptyList<Any?>().iterator()
	
	override fun drop(n: Int): Sequence<Any?> = EmptySequence
	
	override fun take(n: Int): Sequence<Any?> = EmptySequence
}
