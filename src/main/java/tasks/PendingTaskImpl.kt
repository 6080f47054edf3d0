package tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

/** Play services' Task implementation (package-private there), under the name h_2 uses. */
typealias PendingTaskImpl = Task<Any?>

/** Task.addOnSuccessListener: [listener] gets the result on [executor] once the task succeeds. */
fun PendingTaskImpl.addListener(executor: Executor, listener: OnSuccessListener<Any?>): PendingTaskImpl =
    addOnSuccessListener(executor, listener)

/** Task.addOnCompleteListener: [listener] runs on the main thread once the task ends, either way. */
fun PendingTaskImpl.addCompleteListener(listener: OnCompleteListener<Any?>): PendingTaskImpl =
    addOnCompleteListener(listener)
