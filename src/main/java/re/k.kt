package re

import java.util.concurrent.CancellationException

/**
 * The cancellation a flow operator hands its running child when a newer value replaces it
 * (kotlinx.coroutines.flow.internal.ChildCancelledException, which is internal there).
 */
class k(message: String) : CancellationException(message)
