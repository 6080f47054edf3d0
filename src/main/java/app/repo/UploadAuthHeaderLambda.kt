/*
 * Wraps a BlobUploader.getUploadAuthHeader call as a suspend function object, capturing the header
 * reference, signer, server URL and repository and passing them unchanged on every invoke.
 */
package app.repo

import app.nostr2.NostrSigner

private class UploadAuthHeaderLambda(
    headerRef: kotlin.jvm.internal.Ref.ObjectRef<String>,
    signer: NostrSigner,
    serverUrl: String,
    params: BlossomRepository,
) : suspend () -> Any? {
    private val headerRef = headerRef

    private val signer = signer

    private val serverUrl = serverUrl

    private val params = params

    override suspend fun invoke(): Any? = BlobUploader.getUploadAuthHeader(
        headerRef,
        signer,
        serverUrl,
        params,
    )
}
