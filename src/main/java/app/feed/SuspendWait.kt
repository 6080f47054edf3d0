/*
 * Suspends until the deferred completes, rethrowing its failure; awaitValue also returns its
 * value.
 */
package app.feed

import kotlinx.coroutines.CompletableDeferred

object SuspendWait {
  suspend fun awaitUnit(holder: CompletableDeferred<*>) {
    holder.await()
  }

  suspend fun awaitValue(holder: CompletableDeferred<*>): Any? {
    return holder.await()
  }
}
