package app.jobs

import app.tor.ResourceNode
import tor.control.SuccessHandler

/** Runs under a completing control job's lock (kind 3): takes the job's success handler, leaving none. */
class CompletionBlock(private val node: ResourceNode, private val kind: Int) : () -> SuccessHandler? {
    override fun invoke(): SuccessHandler? = when (kind) {
        3 -> node.value.also { node.value = null }
        else -> throw IllegalStateException("unknown completion block $kind")
    }
}
