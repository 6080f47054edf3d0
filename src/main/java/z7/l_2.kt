package z7

/** coil's ExifData: whether the image is mirrored ([a]) and its rotation in degrees ([b]). */
class l_2(@JvmField val a: Boolean, @JvmField val b: Int) {
    companion object {
        /** No mirror, no rotation (ExifData.NONE). */
        @JvmField
        val c = l_2(false, 0)
    }
}
