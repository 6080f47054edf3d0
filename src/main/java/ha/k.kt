package ha

/** Play services' TaskCompletionSource (the task a callback completes). */
typealias k = com.google.android.gms.tasks.TaskCompletionSource<Any?>
