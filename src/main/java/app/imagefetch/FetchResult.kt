package app.imagefetch

/** What a [Fetcher] produces: an image already decoded, or a source still to decode. */
interface FetchResult
