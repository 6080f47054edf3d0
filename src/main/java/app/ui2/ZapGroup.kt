package app.ui2

/**
 * The zaps one sender sent to one target, summed: [id] and [key] name them the way a ZapDetail
 * does (a detail belongs to the group whose id and key it shares); the zap lists sort groups by
 * [totalSats], largest first.
 */
class ZapGroup(
    @JvmField val id: String,
    @JvmField val key: String,
    @JvmField val totalSats: Long,
)
