/*
 * Converts ProfileData to and from a serialized form field by field, using a nine-element
 * descriptor. Its indices 0 to 8 tie together the descriptor names, the child serializer list, the
 * decode loop and the encode calls. deserialize takes indices in whatever order the decoder yields
 * them, marks each one in a bit mask, and builds the object only when all nine were seen.
 * serialize writes all nine in index order, so moving or adding a field means changing its index
 * in every one of these places.
 */
package app.nostr2

import app.serialization.f_2
import bf.c_2
import bf.d_2
import cf.c1_2
import cf.k0_2
import cf.p0_2
import cf.r0_2
import cf.z_2
import app.net2.q8_2
import ef.l_2
import ye.a_2 as KSerializerAlias
import f1.*

object ProfileDataSerializer : z_2<ProfileData> {
    // Names are registered in index order, so pubkey is 0 and updatedAt is 8; the 9 matches the
    // nine names below.
    override val descriptor: f_2 = r0_2("com.cynoren.app.nostr.ProfileData", this, 9).apply {
        k("pubkey", false)
        k("name", false)
        k("displayName", false)
        k("about", false)
        k("picture", false)
        k("banner", false)
        k("nip05", false)
        k("lud16", false)
        k("updatedAt", false)
    }

    // Entries line up with descriptor indices: 0 is the plain string serializer for pubkey, 1 to 7
    // are c1_2.a passed through q8_2.c for the String? fields, and 8 is k0_2.a for updatedAt.
    override fun childSerializers(): Array<KSerializerAlias<*>> {
        val stringSerializer = c1_2.a
        return arrayOf(
            stringSerializer,
            q8_2.c(stringSerializer),
            q8_2.c(stringSerializer),
            q8_2.c(stringSerializer),
            q8_2.c(stringSerializer),
            q8_2.c(stringSerializer),
            q8_2.c(stringSerializer),
            q8_2.c(stringSerializer),
            k0_2.a
        )
    }

    override fun typeParametersSerializers(): Array<KSerializerAlias<*>> {
        return p0_2.b
    }

    override fun deserialize(decoder: c_2): ProfileData {
        val compositeDecoder = decoder.c(descriptor)
        // Every field starts unset, and the mask, not these starting values, decides whether
        // decoding succeeds.
        var pubkey: String? = null
        var name: String? = null
        var displayName: String? = null
        var about: String? = null
        var picture: String? = null
        var banner: String? = null
        var nip05: String? = null
        var lud16: String? = null
        var updatedAt: Long = 0L
        // Bit n is set when index n was read; a payload with only pubkey and updatedAt gives 1 |
        // 256 = 257. A mask short of 511 (a field missing) throws MissingFieldException.
        var bitMask = 0

        var complete = true
        while (complete) {
            when (val index = compositeDecoder.t(descriptor)) {
                -1 -> complete = false
                0 -> {
                    pubkey = compositeDecoder.u(descriptor, 0)
                    bitMask = bitMask or 1
                }
                1 -> {
                    name = compositeDecoder.m(descriptor, 1, c1_2.a, name) as String?
                    bitMask = bitMask or 2
                }
                2 -> {
                    displayName = compositeDecoder.m(descriptor, 2, c1_2.a, displayName) as String?
                    bitMask = bitMask or 4
                }
                3 -> {
                    about = compositeDecoder.m(descriptor, 3, c1_2.a, about) as String?
                    bitMask = bitMask or 8
                }
                4 -> {
                    picture = compositeDecoder.m(descriptor, 4, c1_2.a, picture) as String?
                    bitMask = bitMask or 16
                }
                5 -> {
                    banner = compositeDecoder.m(descriptor, 5, c1_2.a, banner) as String?
                    bitMask = bitMask or 32
                }
                6 -> {
                    nip05 = compositeDecoder.m(descriptor, 6, c1_2.a, nip05) as String?
                    bitMask = bitMask or 64
                }
                7 -> {
                    lud16 = compositeDecoder.m(descriptor, 7, c1_2.a, lud16) as String?
                    bitMask = bitMask or 128
                }
                8 -> {
                    updatedAt = compositeDecoder.p(descriptor, 8)
                    bitMask = bitMask or 256
                }
                else -> throw l_2(index)
            }
        }
        // Closes the composite decoder opened at the top, so all reads have to happen between
        // these two calls.
        compositeDecoder.a(descriptor)
        if (bitMask != 511) p0_2.e(bitMask, 511, descriptor)
        // pubkey!! holds here because a mask of 511 includes bit 1, which is set only after index
        // 0 was read.
        return ProfileData(pubkey!!, name, displayName, about, picture, banner, nip05, lud16, updatedAt)
    }

    // Makes a call for every index from 0 to 8 whatever the values are, matching the nine elements
    // that deserialize requires.
    override fun serialize(encoder: d_2, value: ProfileData) {
        val compositeEncoder = encoder.c(descriptor)
        compositeEncoder.y(descriptor, 0, value.pubkey)
        val stringSerializer = c1_2.a
        compositeEncoder.p(descriptor, 1, stringSerializer, value.name)
        compositeEncoder.p(descriptor, 2, stringSerializer, value.displayName)
        compositeEncoder.p(descriptor, 3, stringSerializer, value.about)
        compositeEncoder.p(descriptor, 4, stringSerializer, value.picture)
        compositeEncoder.p(descriptor, 5, stringSerializer, value.banner)
        compositeEncoder.p(descriptor, 6, stringSerializer, value.nip05)
        compositeEncoder.p(descriptor, 7, stringSerializer, value.lud16)
        compositeEncoder.w(descriptor, 8, value.updatedAt)
        compositeEncoder.a(descriptor)
    }
}
