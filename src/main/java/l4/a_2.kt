package l4

/**
 * customview-poolingcontainer's PoolingContainerListenerHolder (internal to its library): the
 * pooling-container listeners a view keeps under its listener-holder tag, in the order added.
 */
class a_2 {
    @JvmField
    val a: ArrayList<Any?> = ArrayList()
}
