package ne

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * kotlinx.coroutines' Dispatchers; [a] is its first stored dispatcher, Default (the I/O one is
 * read as ue.d_2.c).
 */
object l0_2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Default
}
