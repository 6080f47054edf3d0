package f1

import java.util.concurrent.CancellationException

/**
 * The cancellation a newer mutation sends the one it replaces (Compose's
 * PlatformOptimizedCancellationException, with the compiled default mask [defaults]).
 */
class r0_2(message: String?, defaults: Int) : CancellationException(message)
