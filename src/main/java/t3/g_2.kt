package t3

import android.content.Context
import androidx.core.content.ContextCompat
import java.util.concurrent.Executor

/**
 * core's ContextCompat under its compiled name: a(context, permission) is checkSelfPermission,
 * c(context) the main-thread executor.
 */
object g_2 {
    @JvmStatic
    fun a(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)

    @JvmStatic
    fun c(context: Context): Executor = ContextCompat.getMainExecutor(context)
}
