package c1

import java.util.concurrent.CancellationException

/**
 * The cancellation a flow operator hands its running child when a newer value replaces it
 * (kotlinx.coroutines.flow.internal.ChildCancelledException, which is internal there).
 */
class h_2 : CancellationException("Child of the scoped flow was cancelled")
