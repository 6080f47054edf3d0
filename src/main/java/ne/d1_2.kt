package ne

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

/** kotlinx.coroutines' Job; its `a(cause)` is cancel(cause) (imported as ne.a). */
typealias d1_2 = Job

fun Job.a(cause: CancellationException?) = cancel(cause)
