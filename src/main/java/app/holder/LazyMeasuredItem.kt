package app.holder

/**
 * A layout node's measure and layout state (Compose's LayoutNodeLayoutDelegate): state 5 is idle,
 * and measure or layout may still be pending.
 */
class LazyMeasuredItem {
    @JvmField var state: Int = 5
    @JvmField var measurePending: Boolean = false
    @JvmField var layoutPending: Boolean = false
}
