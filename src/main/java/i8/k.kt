package i8

import coil3.network.NetworkClient
import coil3.network.NetworkFetcher

/** coil's NetworkFetcher.Factory(networkClient). */
fun k(networkClient: () -> NetworkClient): NetworkFetcher.Factory = NetworkFetcher.Factory(networkClient)
