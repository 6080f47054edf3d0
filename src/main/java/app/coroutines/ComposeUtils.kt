package app.coroutines

import okio.BufferedSink

/**
 * A journaled disk cache (coil's DiskLruCache keeps its state private, so its cleanup's view of
 * it is written out here): [lock] guards it; [flush] trims it to its size limit and [compact]
 * rewrites its journal once [size] journal operations have piled up. A failed trim sets
 * [failed]; a failed rewrite sets [failedCleanup], and [sink] then drops journal writes.
 * CoroutineTask kind 0 is its cleanup pass.
 */
abstract class ComposeUtils {
    @JvmField val lock = Any()
    @JvmField @Volatile var open = false
    @JvmField @Volatile var closing = false
    @JvmField var failed = false
    @JvmField var failedCleanup = false

    /** Journal operations since the last rewrite. */
    @JvmField var size = 0

    /** The journal's writer. */
    @JvmField var sink: BufferedSink? = null

    abstract fun flush()

    abstract fun compact()
}
