package memory

import android.app.ActivityManager
import android.content.Context

/** The memory cache size: the given share of the app's memory class. */
class PercentSizeFactory(val percent: Double, val context: Context) : () -> Long {
    override fun invoke(): Long {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        val megabytes = am?.memoryClass ?: 256
        return (percent * megabytes * 1024 * 1024).toLong()
    }
}
