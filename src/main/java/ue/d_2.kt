package ue

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines' I/O scheduler (kotlinx.coroutines.scheduling.DefaultIoScheduler); [c] is it, Dispatchers.IO. */
object d_2 {
    @JvmField
    val c: CoroutineDispatcher = Dispatchers.IO
}
