package media

/**
 * A pager's page count provider over a list, as the compiled screens build it (list, kind): the
 * list's size. The post composer's media pager (kind 4) is its only caller.
 */
class PageCount(
    @JvmField val items: List<*>,
    @JvmField val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = items.size
}
