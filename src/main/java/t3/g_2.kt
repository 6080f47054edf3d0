package t3

import android.content.Context
import java.util.concurrent.Executor

/** androidx.core's ContextCompat: c(context) is its main-thread executor. */
object g_2 {
    @JvmStatic
    fun c(context: Context): Executor = androidx.core.content.ContextCompat.getMainExecutor(context)
}
