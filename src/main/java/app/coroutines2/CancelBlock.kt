package app.coroutines2

import app.tor.ResourceNode

/** Runs under a failing control job's lock (kind 1): the job drops its success handler. */
class CancelBlock(private val node: ResourceNode, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> node.value = null
            else -> throw IllegalStateException("unknown cancel block $kind")
        }
    }
}
