/*
 * Declares a REST client contract: three suspend requests that take a URL, optional headers and,
 * except getRequest, an optional body, and each return a RestResponse.
 */
package vallazo

/** The methods of RestClient, as RestClientImpl implements them. */
interface RestClient {
    suspend fun deleteRequest(`url`: kotlin.String, `headers`: Map<kotlin.String, kotlin.String>?, `body`: kotlin.String?) : RestResponse

    suspend fun getRequest(`url`: kotlin.String, `headers`: Map<kotlin.String, kotlin.String>?) : RestResponse

    suspend fun postRequest(`url`: kotlin.String, `headers`: Map<kotlin.String, kotlin.String>?, `body`: kotlin.String?) : RestResponse

    companion object
}
