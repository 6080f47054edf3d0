package app.ui.screen

import jobs.CommandJob
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass

/** What ContentLambda's kind 0 sends: the accumulator's class, the element and the context it runs in. */
data class ClassMessageKey(val type: KClass<*>, val job: CommandJob, val context: CoroutineContext)
