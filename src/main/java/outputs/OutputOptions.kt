package outputs

import kotlin.time.Duration

/** kmp-process Output.Options: the output buffer cap per stream, the wait timeout, and whether stdin is closed at once. */
class OutputOptions(@JvmField val maxBuffer: Int, val timeout: Duration, @JvmField val hasInput: Boolean)
