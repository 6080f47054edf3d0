package w7

import coil3.ComponentRegistry
import coil3.decode.Decoder
import coil3.fetch.Fetcher
import coil3.intercept.Interceptor
import coil3.key.Keyer
import coil3.map.Mapper
import kotlin.reflect.KClass

/**
 * coil's ComponentRegistry(interceptors, mappers, keyers, lazyFetcherFactories,
 * lazyDecoderFactories): the lists hold what the registry's own constructor takes (mappers and
 * keyers as pairs with their data type, fetcher and decoder factories as functions giving lists).
 * Built through ComponentRegistry.Builder, which keeps the factories lazy.
 */
@Suppress("UNCHECKED_CAST")
fun d_2(
    interceptors: List<*>,
    mappers: List<*>,
    keyers: List<*>,
    fetcherFactories: List<*>,
    decoderFactories: List<*>,
): ComponentRegistry {
    val builder = ComponentRegistry.Builder()
    for (interceptor in interceptors) builder.add(interceptor as Interceptor)
    for (mapper in mappers) {
        val (m, type) = mapper as Pair<Mapper<Any, *>, KClass<Any>>
        builder.add(m, type)
    }
    for (keyer in keyers) {
        val (k, type) = keyer as Pair<Keyer<Any>, KClass<Any>>
        builder.add(k, type)
    }
    for (factories in fetcherFactories) {
        builder.addFetcherFactories(factories as () -> List<Pair<Fetcher.Factory<out Any>, KClass<out Any>>>)
    }
    for (factories in decoderFactories) {
        builder.addDecoderFactories(factories as () -> List<Decoder.Factory>)
    }
    return builder.build()
}
