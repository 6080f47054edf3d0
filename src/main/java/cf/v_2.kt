package cf

/**
 * kotlinx.serialization's EnumSerializer as the code reads it: [a] the enum's values, from which
 * its descriptor is built (app.feed.ActionTask kind 2).
 */
class v_2(
    @JvmField val serialName: String,
    @JvmField val a: Array<out Enum<*>>,
)
