package w7

/**
 * The function ComponentRegistry.Builder.add(factory) registers for one factory: it gives
 * `listOf(factory)`. [variant] 0 is the only one the code uses.
 */
fun c_2(factory: Any, @Suppress("UNUSED_PARAMETER") variant: Int): () -> List<Any> = { listOf(factory) }
