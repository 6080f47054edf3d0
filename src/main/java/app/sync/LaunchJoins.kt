package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches a compiled suspend block that takes its receiver as an Any? (app.flow.StartupCoroutine's
 * form): the block gets the new coroutine's scope.
 */
fun CoroutineScope.launch(block: suspend (Any?) -> Any?): Job = launch { block(this) }
