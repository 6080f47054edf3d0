/*
 * Pairs an image with its sampled flag and data source as a fetch result.
 */
package app.imagefetch

import w7.j_2
import z7.h_2

data class ImageFetchResult(
    val image: j_2,
    val isSampled: Boolean,
    val dataSource: h_2,
) : FetchResult
