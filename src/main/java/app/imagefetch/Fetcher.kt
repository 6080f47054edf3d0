package app.imagefetch

/** Fetches the data of one image request. */
interface Fetcher {
    suspend fun fetch(): FetchResult?
}
