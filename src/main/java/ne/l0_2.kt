package ne

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines' Dispatchers; [a] is the I/O dispatcher. */
object l0_2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.IO
}
