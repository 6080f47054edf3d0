package se

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** kotlinx.coroutines' thread-context functions as the program's collectors call them. */
object b_2 {
    /** threadContextElements: how many thread-context elements the context carries. */
    @JvmStatic
    fun m(context: CoroutineContext): Any = context.fold(0) { count, element ->
        if (element is ThreadContextElement<*>) count + 1 else count
    }
}
