/*
 * Wraps a signer so that invoking this object returns the signer's isRemote answer.
 */
package vallazo

@Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
internal class `IsRemoteMakeCall`(private val signer: ExternalSparkSigner): () -> kotlin.Boolean {
    override fun invoke(): kotlin.Boolean {
        return signer.`isRemote`()
        }
}
