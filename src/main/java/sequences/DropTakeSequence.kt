package sequences

/**
 * A sequence that takes and drops without wrapping itself again (Kotlin's internal
 * kotlin.sequences.DropTakeSequence, which LimitedSequence, SubSequence and EmptySequence implement).
 */
interface DropTakeSequence : Sequence<Any?>
{
	fun drop(n: Int): Sequence<Any?>
	
	fun take(n: Int): Sequence<Any?>
}
