package pgs

import mediautil.ByteReader

/** The state of a PGS display set being read: plane and bitmap geometry, palette, bitmap data. */
class PgsCueState {
    @JvmField var planeWidth: Int = 0
    @JvmField var planeHeight: Int = 0
    @JvmField var bitmapX: Int = 0
    @JvmField var bitmapY: Int = 0
    @JvmField var bitmapWidth: Int = 0
    @JvmField var bitmapHeight: Int = 0
    @JvmField val colors: IntArray = IntArray(256)
    @JvmField val bitmapData: ByteReader = ByteReader()
    @JvmField var colorsSet: Boolean = false
}
