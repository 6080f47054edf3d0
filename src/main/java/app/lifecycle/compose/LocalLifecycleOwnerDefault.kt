/*
 * A default-value function that always throws IllegalStateException, so reading
 * LocalLifecycleOwner without a provider fails.
 */
package app.lifecycle.compose

class LocalLifecycleOwnerDefault : Function0<Nothing>  {
    companion object {
        val Default : LocalLifecycleOwnerDefault = LocalLifecycleOwnerDefault()
    }

    override fun invoke() : Nothing {
        throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
    }
}
