package request

import coil3.request.CachePolicy
import coil3.request.ImageRequest

/** coil3's ImageRequest. */
typealias Request = ImageRequest

/** The request's memory cache policy. */
val ImageRequest.cachePolicy: CachePolicy get() = memoryCachePolicy

/** The extras added to the request's memory cache key. */
val ImageRequest.keyExtras: Map<String, String> get() = memoryCacheKeyExtras
