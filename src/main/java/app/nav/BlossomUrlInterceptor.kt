package app.nav

import app.repo.BlossomSourceResolver
import coil3.intercept.Interceptor
import coil3.request.ImageResult

/**
 * Chain interceptor that resolves `blossom:` URIs
 * by delegating to BlossomSourceResolver. Requests that cannot be
 * resolved proceed unchanged.
 */
class BlossomUrlInterceptor(
    val sourceResolver: BlossomSourceResolver,
) : Interceptor {
    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        val request = chain.request
        // Non-String data such as a Uri or File passes through untouched. The prefix check ignores
        // case.
        val data = request.data as? String
        if (data == null || !data.startsWith("blossom:", ignoreCase = true)) {
            return chain.proceed()
        }

        val resolvedUrl = sourceResolver.resolve(data)
        if (resolvedUrl == null) {
            return chain.proceed()
        }

        // Only the data is replaced. newBuilder keeps the rest of the request's options.
        val newRequest = request.newBuilder().data(resolvedUrl).build()
        return chain.withRequest(newRequest).proceed()
    }
}
