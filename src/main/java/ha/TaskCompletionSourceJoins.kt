package ha

/** Play services' TaskCompletionSource.setResult under the name the compiled callers use. */
fun com.google.android.gms.tasks.TaskCompletionSource<Any?>.b(result: Any?) = setResult(result)
