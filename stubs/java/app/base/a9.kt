// media3 stand-in (androidx.media3 is not served): TsUtil, under the name the app's code uses.
package app.base

object a9 {
    /**
     * readPcrFromPacket: the PCR of the TS packet that starts at [start] in [buffer] when its pid
     * is [pcrPid] and its adaptation field carries one, else -9223372036854775807 (C.TIME_UNSET).
     */
    @JvmStatic
    fun a(buffer: d5.q_2, start: Int, pcrPid: Int): Long {
        buffer.G(start)
        if (buffer.a() < 5) {
            return -9223372036854775807L
        }
        val data = buffer.a
        val header = ((data[start].toInt() and 0xff) shl 24) or ((data[start + 1].toInt() and 0xff) shl 16) or
            ((data[start + 2].toInt() and 0xff) shl 8) or (data[start + 3].toInt() and 0xff)
        buffer.G(start + 4)
        if (header and 0x800000 != 0) {
            return -9223372036854775807L
        }
        if ((header and 0x1fff00) shr 8 != pcrPid || header and 0x20 == 0) {
            return -9223372036854775807L
        }
        val adaptationFieldLength = data[start + 4].toInt() and 0xff
        buffer.G(start + 5)
        if (adaptationFieldLength >= 7 && buffer.a() >= 7) {
            val flags = data[start + 5].toInt() and 0xff
            if (flags and 0x10 == 0x10) {
                val p = start + 6
                buffer.G(p + 6)
                return ((data[p].toLong() and 0xff) shl 25) or ((data[p + 1].toLong() and 0xff) shl 17) or
                    ((data[p + 2].toLong() and 0xff) shl 9) or ((data[p + 3].toLong() and 0xff) shl 1) or
                    ((data[p + 4].toLong() and 0xff) shr 7)
            }
        }
        return -9223372036854775807L
    }
}
