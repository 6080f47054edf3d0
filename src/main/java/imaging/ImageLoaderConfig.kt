package imaging

/** An image loader's options: its memory cache, made on first use. */
class ImageLoaderConfig(val memoryCache: Lazy<Any?>)
