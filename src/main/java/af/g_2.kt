package af

import coil3.network.NetworkClient
import coil3.network.okhttp.asNetworkClient
import okhttp3.Call

/**
 * The network client function OkHttpNetworkFetcherFactory(callFactory) hands to coil's
 * NetworkFetcher.Factory: `{ callFactory().asNetworkClient() }`. [variant] 10 is the only one the
 * code uses.
 */
fun g_2(callFactory: () -> Any?, @Suppress("UNUSED_PARAMETER") variant: Int): () -> NetworkClient =
    { (callFactory() as Call.Factory).asNetworkClient() }
