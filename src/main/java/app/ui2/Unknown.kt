/*
 * Wraps media metadata and returns it unchanged as its state.
 */
package app.ui2

data class Unknown(
    override val meta: MediaMeta
) : StateProvider {
    override fun provideState(): MediaMeta {
        return this.meta
    }
}
