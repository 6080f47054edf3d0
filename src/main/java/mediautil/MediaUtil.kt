package mediautil

import android.os.Handler
import android.os.Looper
import java.util.zip.DataFormatException
import java.util.zip.Inflater

/** media3's Util helpers that the parsers and the session registry call. */
object MediaUtil {
    /** Runs [runnable] at once on the handler's thread, else posts it; false when the post failed. */
    @JvmStatic
    fun postOrRun(handler: Handler, runnable: Runnable): Boolean {
        val looper: Looper = handler.looper
        if (!looper.thread.isAlive) return false
        if (handler.looper == Looper.myLooper()) {
            runnable.run()
            return true
        }
        return handler.post(runnable)
    }

    @JvmStatic
    fun constrainValue(value: Int, min: Int, max: Int): Int = Math.max(min, Math.min(value, max))

    /**
     * Inflates the rest of [input] into [output] (limit set to the inflated size). False when the
     * data is not a complete zlib stream; the inflater is reset either way.
     */
    @JvmStatic
    fun inflate(input: ByteReader, output: ByteReader, inflater: Inflater): Boolean {
        if (input.bytesLeft() <= 0) return false
        if (output.capacity() < input.bytesLeft()) output.ensureCapacity(2 * input.bytesLeft())
        inflater.setInput(input.data, input.position, input.bytesLeft())
        try {
            var outputSize = 0
            while (true) {
                outputSize += inflater.inflate(output.data, outputSize, output.capacity() - outputSize)
                if (inflater.finished()) {
                    output.setLimit(outputSize)
                    return true
                }
                if (inflater.needsDictionary() || inflater.needsInput()) return false
                if (outputSize == output.capacity()) output.ensureCapacity(output.capacity() * 2)
            }
        } catch (e: DataFormatException) {
            return false
        } finally {
            inflater.reset()
        }
    }
}
