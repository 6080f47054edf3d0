package imaging

import coil3.ComponentRegistry

/** The image loader's core: its options and component registry (keyers, fetchers, decoders). */
class ImageLoaderCore(val config: ImageLoaderConfig, val components: ComponentRegistry)
