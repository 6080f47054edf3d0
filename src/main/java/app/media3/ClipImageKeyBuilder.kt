/*
 * Holds three untyped slots, delegate, context and callback, whose meaning depends on which method
 * reads them. The AES-CMAC and HMAC builders read them as parameters, key material and an optional
 * ID requirement. They check that the key length and the presence of an ID agree with the variant,
 * then compute an output prefix. receive reads the slots as analytics sink, Android context and
 * profile, and forwards image URIs from a clipboard payload. get reads them as three providers
 * whose results, with two ClockSource values, build a DispatchRuntime. Each method casts the slots
 * to its own types, so a slot filled for one method throws ClassCastException in another.
 */
package app.media3

import app.feed.Analytics
import android.content.Context
import android.net.Uri
import clipboard.ClipDetails
import clipboard.ClipPayload
import clock.ClockSource
import consuming.ContentConsumption
import drawer.DrawerContent
import filters.ClipItemFilter
import inject.InstanceSource
import mac.CmacKey
import mac.CmacSettings
import mac.HmacSecret
import mac.HmacSettings
import mac.OutputVariant
import app.nostr2.ProfileData
import receive.ContentReceiver
import app.multi.MultiRoleAdapter
import scheduling.WorkScheduler
import state.ScreenState
import app.nostr.OutboxRouter
import surface.SurfaceProcessorBuilder
import upload.EventUploader
import util.ImmutableBytes
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException

class ClipImageKeyBuilder() : InstanceSource, ContentReceiver {
    /**
     * First slot: the key size for buildAesCmacParameters and setKeySize, the parameters for the
     * key builders, an Analytics for receive, or a ScreenState for get.
     */
    @JvmField
    var delegate: Any? = null
    /**
     * Second slot: the tag size, the key material as a MultiRoleAdapter, a Context, or a
     * SurfaceProcessorBuilder, depending on the method that reads it.
     */
    @JvmField
    var context: Any? = null
    /**
     * Third slot: the output variant, the Int ID requirement (null meaning none), a ProfileData,
     * or an OutboxRouter.
     */
    @JvmField
    var callback: Any? = null

    constructor(delegate: Any?, context: Any?, callback: Any?) : this() {
        this.delegate = delegate
        this.context = context
        this.callback = callback
    }

    /**
     * Arguments are evaluated in order, so with every slot null the error names the key size. A
     * null slot throws GeneralSecurityException, while a non-null slot of the wrong type throws
     * ClassCastException instead.
     */
    @Throws(GeneralSecurityException::class)
    fun buildAesCmacParameters(): CmacSettings {
        return CmacSettings(
            delegate?.let { it as Int } ?: throw GeneralSecurityException("key size not set"),
            context?.let { it as Int } ?: throw GeneralSecurityException("tag size not set"),
            callback?.let { it as OutputVariant } ?: throw GeneralSecurityException("variant not set")
        )
    }

    /**
     * Accepts only 16 or 32 bytes, and the message reports bits, so 24 gives "Invalid key size
     * 192". A valid size replaces whatever delegate held before.
     */
    @Throws(InvalidAlgorithmParameterException::class)
    fun setKeySize(i: Int) {
        if (i != 16 && i != 32) {
            throw InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 128-bit and 256-bit AES keys are supported", i * 8))
        }
        delegate = i
    }

    /**
     * Reads delegate as CmacSettings, context as key material whose payload is ImmutableBytes, and
     * callback as the optional Int ID requirement. Null parameters and null key material both end
     * in the same GeneralSecurityException from the elvis branches below.
     */
    @Throws(GeneralSecurityException::class)
    fun buildAesCmacKey(): CmacKey {
        return (delegate as CmacSettings?)?.let { parameters ->
            (context as MultiRoleAdapter?)?.let { keyBytes ->
                if (parameters.keySize != (keyBytes.payload as ImmutableBytes).data.size) {
                    throw GeneralSecurityException("Key size mismatch")
                }
                // Every prefixed variant needs an ID because its prefix embeds it as four bytes;
                // only CMAC_NO_PREFIX may go without one.
                if (parameters.variant != OutputVariant.CMAC_NO_PREFIX && callback == null) {
                    throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
                }
                if (parameters.variant == OutputVariant.CMAC_NO_PREFIX && callback != null) {
                    throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
                }
                // Output prefix: one marker byte followed by the 4-byte ID requirement
                val keyBytes2 = when (parameters.variant) {
                    // No prefix variant means tags are emitted without any leading bytes.
                    OutputVariant.CMAC_NO_PREFIX -> ImmutableBytes.wrap(ByteArray(0))
                    OutputVariant.CMAC_ZERO_PREFIX_COMPAT -> ImmutableBytes.wrap(ByteBuffer.allocate(5).put(0.toByte()).putInt(callback as Int).array())
                    OutputVariant.CMAC_ZERO_PREFIX -> ImmutableBytes.wrap(ByteBuffer.allocate(5).put(0.toByte()).putInt(callback as Int).array())
                    // ByteBuffer writes big-endian, so ID 0x0A0B0C0D yields prefix 01 0A 0B 0C 0D
                    // here and 00 0A 0B 0C 0D for both zero-prefix variants above.
                    OutputVariant.CMAC_ONE_PREFIX -> ImmutableBytes.wrap(ByteBuffer.allocate(5).put(1.toByte()).putInt(callback as Int).array())
                    else -> throw IllegalStateException("Unknown AesCmacParametersParameters.Variant: ${(delegate as CmacSettings).variant}")
                }
                // The key is constructed from the parameters and the computed prefix.
                CmacKey(delegate as CmacSettings, keyBytes2)
            } ?: throw GeneralSecurityException("Cannot build without parameters and/or key material")
        } ?: throw GeneralSecurityException("Cannot build without parameters and/or key material")
    }

    @Throws(GeneralSecurityException::class)
    fun buildHmacKey(): HmacSecret {
        // Same checks as the CMAC builder, applied to HmacSettings and the HMAC variants: the key
        // length must equal keySize, and an ID must be present exactly when the variant is not
        // HMAC_NO_PREFIX.
        return (delegate as HmacSettings?)?.let { parameters ->
            (context as MultiRoleAdapter?)?.let { keyBytes ->
                if (parameters.keySize != (keyBytes.payload as ImmutableBytes).data.size) {
                    throw GeneralSecurityException("Key size mismatch")
                }
                if (parameters.variant != OutputVariant.HMAC_NO_PREFIX && callback == null) {
                    throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
                }
                if (parameters.variant == OutputVariant.HMAC_NO_PREFIX && callback != null) {
                    throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
                }
                val bytArray = when (parameters.variant) {
                    OutputVariant.HMAC_NO_PREFIX -> ImmutableBytes.wrap(ByteArray(0))
                    OutputVariant.HMAC_ZERO_PREFIX_COMPAT -> ImmutableBytes.wrap(ByteBuffer.allocate(5).put(0.toByte()).putInt(callback as Int).array())
                    OutputVariant.HMAC_ZERO_PREFIX -> ImmutableBytes.wrap(ByteBuffer.allocate(5).put(0.toByte()).putInt(callback as Int).array())
                    // As with CMAC, the one-prefix variant starts with byte 1 and the others with
                    // 0, followed by the four-byte big-endian ID, so the two zero-prefix variants
                    // give identical bytes.
                    OutputVariant.HMAC_ONE_PREFIX -> ImmutableBytes.wrap(ByteBuffer.allocate(5).put(1.toByte()).putInt(callback as Int).array())
                    else -> throw IllegalStateException("Unknown HmacParameters.Variant: ${(delegate as HmacSettings).variant}")
                }
                HmacSecret(delegate as HmacSettings, bytArray)
            } ?: throw GeneralSecurityException("Cannot build without parameters and/or key material")
        } ?: throw GeneralSecurityException("Cannot build without parameters and/or key material")
    }

    /**
     * Only clips whose description has an image MIME type are handled; any other content is
     * returned unchanged. For image clips the result is whatever consumeMatching leaves after
     * applying a ClipItemFilter built with 10.
     */
    override fun receive(content: DrawerContent): DrawerContent? {
        return if ((content.metadata as ClipDetails).description.hasMimeType("image/*")) {

            val cd = (content.entry as ClipPayload).clipData
            val uris = ArrayList<Uri>()
            // Items without a URI are skipped, so a three-item clip where one item holds only text
            // yields two URIs.
            for (i in (0 until cd.itemCount)) {
                cd.getItemAt(i).uri?.let {
                    uris.add(it)
                }
            }

            // attachImages runs only when at least one URI was found, but consumeMatching below
            // still runs for every image clip.
            if (uris.isNotEmpty()) {
                (delegate as Analytics).attachImages(
                    uris,
                    (context as Context).contentResolver,
                    callback as ProfileData
                )
            }

            ContentConsumption.consumeMatching(content, ClipItemFilter(10))
        } else {
            content
        }
    }

    /**
     * The providers are queried in slot order, delegate, then context, then callback. Each result
     * is cast to the type DispatchRuntime takes, so a wrong result type throws ClassCastException
     * before anything is built.
     */
    override fun get(): Any {

        val g20 = ClockSource(20)
        val g19 = ClockSource(19)
        val aesGcmKeyManager = (delegate as ScreenState).get() as WorkScheduler
        val hybridDecryptKeyManager = (context as SurfaceProcessorBuilder).get() as EventUploader
        val hybridEncryptKeyManager = (callback as OutboxRouter).get() as OutboxRouter

        return DispatchRuntime(
            g20,
            g19,
            aesGcmKeyManager,
            hybridDecryptKeyManager,
            hybridEncryptKeyManager
        )

    }
}
