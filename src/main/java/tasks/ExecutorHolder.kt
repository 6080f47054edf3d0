package tasks

import com.google.android.gms.tasks.TaskExecutors
import java.util.concurrent.Executor

/** Play services' TaskExecutors as h_2 uses them: [executor] runs listeners on the main thread. */
object ExecutorHolder {
    @JvmField
    val executor: Executor = TaskExecutors.MAIN_THREAD
}
