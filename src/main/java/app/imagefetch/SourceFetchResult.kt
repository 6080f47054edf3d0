/*
 * Pairs a source with its optional mime type and data source as a fetch result.
 */
package app.imagefetch

import z7.h_2
import z7.q_2

data class SourceFetchResult(
    val source: q_2,
    val mimeType: String?,
    val dataSource: h_2,
) : FetchResult
