package sd

/**
 * Kotlin's coroutine intrinsics markers (kotlin.coroutines.intrinsics.CoroutineSingletons):
 * [COROUTINE_SUSPENDED] is the very marker suspending functions return.
 */
object a_2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
